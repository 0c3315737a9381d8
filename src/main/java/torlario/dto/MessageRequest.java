/*
 * Holds a client id, a text and a nullable torlaRioId as a serializable request. Equality compares
 * all three fields, and two nulls count as equal. The constructor takes the decoder's presence
 * mask and rejects input that lacked any of the three elements.
 */
package torlario.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MessageRequest {
    public static final MessageRequestCompanion Companion = new MessageRequestCompanion();
    public final String clientId;
    public final String text;
    public final Long torlaRioId;

    public MessageRequest(int seenMask, String clientId, String text, Long torlaRioId) {
        // Mask 7 covers bits 0, 1 and 2 for clientId, text and torlaRioId. So torlaRioId must be
        // present even though it may be null, and a mask of 3, with only the two strings seen,
        // throws.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, MessageRequestSerializer.descriptor);
            throw null;
        }
        this.clientId = clientId;
        this.text = text;
        this.torlaRioId = torlaRioId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageRequest)) {
            return false;
        }
        MessageRequest other = (MessageRequest) o;
        if (!Intrinsics.areEqual(clientId, other.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(torlaRioId, other.torlaRioId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = clientId.hashCode() * 31;
        int combined = (text.hashCode() + result) * 31;
        // A null torlaRioId contributes 0, consistent with equals treating two nulls as equal.
        return combined + (torlaRioId == null ? 0 : torlaRioId.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageRequest(clientId=" + clientId + ", text=" + text + ", torlaRioId=" + torlaRioId + ")";
    }
}

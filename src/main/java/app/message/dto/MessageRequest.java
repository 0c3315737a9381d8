/*
 * Serializable message payload with a client id, required text and an optional coaching session
 * id, plus value equality. MessageRequestSerializer calls the four-argument constructor after
 * decoding and passes it a bit mask of the fields it saw.
 */
package app.message.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MessageRequest {
    public static final MessageRequestCompanion Companion = new MessageRequestCompanion();
    public final String clientId;
    public final Long coachingSessionId;
    public final String text;

    /**
     * Only text is checked for null; clientId and coachingSessionId are stored as given.
     */
    public MessageRequest(String str, String str2, Long l) {
        Intrinsics.checkNotNullParameter(str2, "text");
        this.clientId = str;
        this.text = str2;
        this.coachingSessionId = l;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRequest)) {
            return false;
        }
        MessageRequest messageRequest = (MessageRequest) obj;
        return Intrinsics.areEqual(this.clientId, messageRequest.clientId) && Intrinsics.areEqual(this.text, messageRequest.text) && Intrinsics.areEqual(this.coachingSessionId, messageRequest.coachingSessionId);
    }

    public int hashCode() {
        // The hash is (clientId hash times 31 plus text hash) times 31, plus the session id's
        // hash, or 0 when the session id is null.
        int hash = (this.text.hashCode() + this.clientId.hashCode() * 31) * 31;
        Long l = this.coachingSessionId;
        return hash + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "MessageRequest(clientId=" + this.clientId + ", text=" + this.text + ", coachingSessionId=" + this.coachingSessionId + ")";
    }

    public MessageRequest(int i, String str, String str2, Long l) {
        // Bits 0, 1 and 2 mark client id, text and session id, and all three must be set, so a
        // mask of 6 (client id absent) is rejected here.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, MessageRequestSerializer.descriptor);
            throw null;
        }
        this.clientId = str;
        this.text = str2;
        this.coachingSessionId = l;
    }
}

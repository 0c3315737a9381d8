/*
 * Holds one message's attributes. The serializer builds it through the constructor that takes a
 * seen bitmask, where each bit marks a field present in the input, in declaration order.
 */
package dto.responses;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The attributes of one message: from-user-id is required, text defaults to "", the rest to null.
 */
@Serializable
public final class MessagesAttributesResponse {
    public static final MessagesAttributesResponseCompanion Companion = new MessagesAttributesResponseCompanion();
    public final Long fromUserId;
    public final String text;
    public final Instant createdAt;
    public final String clientId;
    public final Long coachingSessionId;
    public final Instant readAt;

    public MessagesAttributesResponse(int seen, Long fromUserId, String text, Instant createdAt, String clientId, Long coachingSessionId, Instant readAt) {
        // Bit 1 stands for fromUserId. Without it the missing-field exception is thrown, and the
        // throw null after it is never reached.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MessagesAttributesResponseSerializer.descriptor);
            throw null;
        }
        this.fromUserId = fromUserId;
        // Absent fields take their defaults: seen 0b000011 keeps fromUserId and text and leaves
        // the other four null.
        this.text = (seen & 2) == 0 ? "" : text;
        this.createdAt = (seen & 4) == 0 ? null : createdAt;
        this.clientId = (seen & 8) == 0 ? null : clientId;
        this.coachingSessionId = (seen & 16) == 0 ? null : coachingSessionId;
        this.readAt = (seen & 32) == 0 ? null : readAt;
    }
}

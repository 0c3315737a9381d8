/*
 * Wrapper holding an optional MessageRequest, with value equality under which a null message
 * equals only another null message.
 */
package app.message.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Request body of the form `{"message": {...}}`; the nested message is optional.
 */
@Serializable
public final class SendMessageRequest {
    public static final SendMessageRequestCompanion Companion = new SendMessageRequestCompanion();
    public final MessageRequest message;

    public SendMessageRequest(MessageRequest messageRequest) {
        this.message = messageRequest;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendMessageRequest) && Intrinsics.areEqual(this.message, ((SendMessageRequest) obj).message);
    }

    /**
     * A null message hashes to 0, in line with equals, where two null messages are equal.
     */
    public int hashCode() {
        MessageRequest messageRequest = this.message;
        if (messageRequest == null) {
            return 0;
        }
        return messageRequest.hashCode();
    }

    public String toString() {
        return "SendMessageRequest(message=" + this.message + ")";
    }

    /**
     * This is the serializer's constructor: bit 0 of the mask says whether "message" was present,
     * and if it was absent the field is null whatever the argument.
     */
    public SendMessageRequest(int i, MessageRequest messageRequest) {
        if ((i & 1) == 0) {
            this.message = null;
        } else {
            this.message = messageRequest;
        }
    }
}

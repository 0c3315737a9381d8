/*
 * Gives access to the shared MessageRequestSerializer instance for MessageRequest.
 */
package app.message.dto;

import kotlinx.serialization.KSerializer;

public final class MessageRequestCompanion {
    public final KSerializer serializer() {
        return MessageRequestSerializer.INSTANCE;
    }
}

package app.message.dto;

import serialapi.NullableSerializer;

public final class MessageRequestCompanion {
    /**
     * Returns the shared MessageRequest serializer.
     */
    public final NullableSerializer serializer() {
        return MessageRequestSerializer.INSTANCE;
    }
}

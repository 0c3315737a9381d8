package app.message.dto;

import kotlinx.serialization.internal.NullableSerializer;

public final class MessageRequestCompanion {
    /**
     * Returns the shared MessageRequest serializer.
     */
    public final NullableSerializer serializer() {
        return MessageRequestSerializer.INSTANCE;
    }
}

package app.message.dto;

import kotlinx.serialization.internal.NullableSerializer;

public final class SendMessageRequestCompanion {
    /**
     * Returns the shared SendMessageRequest serializer.
     */
    public final NullableSerializer serializer() {
        return SendMessageRequestSerializer.INSTANCE;
    }
}

/*
 * Gives access to the shared SendMessageRequestSerializer instance for SendMessageRequest.
 */
package app.message.dto;

import kotlinx.serialization.KSerializer;

public final class SendMessageRequestCompanion {
    public final KSerializer serializer() {
        return SendMessageRequestSerializer.INSTANCE;
    }
}

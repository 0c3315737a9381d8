/*
 * Returns the shared MessagesDataResponseSerializer singleton as the serializer for
 * MessagesDataResponse.
 */
package dto.responses;

import kotlinx.serialization.KSerializer;


public final class MessagesDataResponseCompanion {
    public final KSerializer serializer() {
        return MessagesDataResponseSerializer.INSTANCE;
    }
}

/*
 * Exposes the shared MessagesAttributesResponseSerializer singleton as the serializer for
 * MessagesAttributesResponse.
 */
package dto.responses;

import kotlinx.serialization.KSerializer;


public final class MessagesAttributesResponseCompanion {
    public final KSerializer serializer() {
        return MessagesAttributesResponseSerializer.INSTANCE;
    }
}

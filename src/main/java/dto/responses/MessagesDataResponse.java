/*
 * Extends ResourceBase with a required attributes object. The base constructor receives the same
 * seen mask along with the four inherited fields.
 */
package dto.responses;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One message resource: the resource fields and the required attributes.
 */
@Serializable
public final class MessagesDataResponse extends ResourceBase {
    public static final MessagesDataResponseCompanion Companion = new MessagesDataResponseCompanion();
    public final MessagesAttributesResponse attributes;

    public MessagesDataResponse(int seen, Integer statusCode, String responseMessage, Long id, String type, MessagesAttributesResponse attributes) {
        super(seen, statusCode, responseMessage, id, type);
        // Bit 16 marks attributes, the fifth field after the four inherited ones; when it is
        // missing, deserialization fails instead of leaving attributes null.
        if ((seen & 16) != 16) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, MessagesDataResponseSerializer.descriptor);
            throw null;
        }
        this.attributes = attributes;
    }
}

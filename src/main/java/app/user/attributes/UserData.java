/*
 * Extends the resource fields with the user's attributes and relationships, and both are required
 * when the object is built from decoded input.
 */
package app.user.attributes;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The user resource of a users reply: the resource fields, the required attributes and the
 * required relationships.
 */
@Serializable
public final class UserData extends ResourceBase {
    public static final UserDataSerializerCompanion Companion = new UserDataSerializerCompanion();
    public final UserAttributes attributes;
    public final UserRelationships relationships;

    public UserData(int seen, Integer statusCode, String responseMessage, Long id, String type, UserAttributes attributes, UserRelationships relationships) {
        super(seen, statusCode, responseMessage, id, type);
        // Bits 16 and 32 must both be set. For example, seen 31 gives 31 & 48 = 16, so
        // construction fails with MissingFieldException naming the absent element.
        if ((seen & 48) != 48) {
            PluginExceptionsKt.throwMissingFieldException(seen, 48, UserDataSerializer.descriptor);
            throw null;
        }
        this.attributes = attributes;
        this.relationships = relationships;
    }
}

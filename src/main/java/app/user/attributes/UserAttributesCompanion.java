/*
 * Returns the one shared UserAttributesSerializer instance for user attributes.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;


public final class UserAttributesCompanion {
    public final KSerializer serializer() {
        return UserAttributesSerializer.INSTANCE;
    }
}

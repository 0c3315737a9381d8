/*
 * Returns the shared UserDataSerializer instance to callers needing a serializer.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class UserDataSerializerCompanion {
    public final KSerializer serializer() {
        return UserDataSerializer.INSTANCE;
    }
}

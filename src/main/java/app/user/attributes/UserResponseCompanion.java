/*
 * Gives callers the shared UserResponseSerializer instance through serializer().
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class UserResponseCompanion {
    public final KSerializer serializer() {
        return UserResponseSerializer.INSTANCE;
    }
}

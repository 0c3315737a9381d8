/*
 * Returns the shared AuthUserSerializer2 singleton whenever an AuthUser serializer is requested.
 */
package app.auth.responses;

import kotlinx.serialization.KSerializer;

public final class AuthUserSerializerProvider {
    public final KSerializer serializer() {
        return AuthUserSerializer2.INSTANCE;
    }
}

/*
 * Returns the singleton serializer that encodes and decodes PasswordRequest2.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class PasswordRequestCompanion {
    public final KSerializer serializer() {
        return PasswordRequestSerializer.INSTANCE;
    }
}

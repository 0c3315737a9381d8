/*
 * Returns the singleton serializer used to encode and decode ChangePasswordRequest.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class ChangePasswordRequestCompanion {
    public final KSerializer serializer() {
        return ChangePasswordRequestSerializer.INSTANCE;
    }
}

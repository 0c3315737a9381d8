/*
 * Hands out the one shared AuthResponseSerializer instance through serializer().
 */
package app.auth.responses;

import kotlinx.serialization.KSerializer;

public final class AuthResponseCompanion {
    public final KSerializer serializer() {
        return AuthResponseSerializer.INSTANCE;
    }
}

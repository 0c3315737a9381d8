/*
 * Exposes the shared ForgotPasswordResponseSerializer instance through serializer(), so every
 * caller gets that one object.
 */
package app.auth.responses;

import kotlinx.serialization.KSerializer;

public final class ForgotPasswordResponseCompanion {
    public final KSerializer serializer() {
        return ForgotPasswordResponseSerializer.instance;
    }
}

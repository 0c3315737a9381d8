/*
 * Exposes the shared ChangePasswordResponseSerializer instance through serializer(), so each
 * caller receives the same object.
 */
package app.auth.responses;

import kotlinx.serialization.KSerializer;

public final class ChangePasswordResponseCompanion {
    public final KSerializer serializer() {
        return ChangePasswordResponseSerializer.instance;
    }
}

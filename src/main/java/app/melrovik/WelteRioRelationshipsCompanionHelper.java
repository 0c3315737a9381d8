/*
 * Gives callers the WelteRioRelationships serializer without naming
 * WelteRioRelationshipsSerializer directly.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared WelteRioRelationshipsSerializer.INSTANCE.
 */
public final class WelteRioRelationshipsCompanionHelper {
    public final KSerializer serializer() {
        return WelteRioRelationshipsSerializer.INSTANCE;
    }
}

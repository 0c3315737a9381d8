/*
 * Returns WelteRioPointsResponseSerializer.INSTANCE as the serializer for WelteRioPointsResponse.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class WelteRioPointsResponseCompanion {
    public WelteRioPointsResponseCompanion() {
    }

    public final KSerializer serializer() {
        return WelteRioPointsResponseSerializer.INSTANCE;
    }
}

/*
 * Returns WelteRioResponseSerializer.INSTANCE as the serializer for WelteRioResponse.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class WelteRioResponseCompanion {
    public WelteRioResponseCompanion() {
    }

    public final KSerializer serializer() {
        return WelteRioResponseSerializer.INSTANCE;
    }
}

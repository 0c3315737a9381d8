/*
 * Returns WelteRioListResponseSerializer.INSTANCE as the serializer for WelteRioListResponse.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class WelteRioListResponseCompanion {
    public WelteRioListResponseCompanion() {
    }

    public final KSerializer serializer() {
        return WelteRioListResponseSerializer.INSTANCE;
    }
}

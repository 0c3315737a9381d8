/*
 * Returns the shared PartnerWelteRioListResponseSerializer instance as this response type's
 * serializer.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class PartnerWelteRioListResponseCompanion {
    public PartnerWelteRioListResponseCompanion() {
    }

    public final KSerializer serializer() {
        return PartnerWelteRioListResponseSerializer.INSTANCE;
    }
}

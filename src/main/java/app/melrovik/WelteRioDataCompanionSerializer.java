package app.melrovik;

import kotlinx.serialization.KSerializer;

/**
 * Gives static access to the WelteRioData serializer.
 */
public final class WelteRioDataCompanionSerializer {
    public WelteRioDataCompanionSerializer() {
    }

    public final KSerializer serializer() {
        return WelteRioDataSerializer.INSTANCE;
    }
}

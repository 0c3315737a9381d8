/*
 * Hands out the single shared WelteRioResource serializer to anyone asking for one.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class WelteRioResourceCompanionHelper {
    public final KSerializer serializer() {
        return WelteRioResourceSerializer.INSTANCE;
    }
}

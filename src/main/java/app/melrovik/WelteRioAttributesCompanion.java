/*
 * Reached through WelteRioAttributes.Companion, which the static block of WelteRioAttributes
 * creates.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared WelteRioAttributesSerializer.INSTANCE.
 */
public final class WelteRioAttributesCompanion {
    public final KSerializer serializer() {
        return WelteRioAttributesSerializer.INSTANCE;
    }
}

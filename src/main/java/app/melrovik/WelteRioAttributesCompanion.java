package app.melrovik;

import serial.KSerializer;

/**
 * Returns the shared WelteRioAttributesSerializer.INSTANCE.
 */
public final class WelteRioAttributesCompanion {
    public final KSerializer serializer() {
        return WelteRioAttributesSerializer.INSTANCE;
    }
}

package app.melrovik;

import serial.KSerializer;

/**
 * Returns the shared SeriesRelationshipSerializer.INSTANCE.
 */
public final class SeriesRelationshipCompanion {
    public final KSerializer serializer() {
        return SeriesRelationshipSerializer.INSTANCE;
    }
}

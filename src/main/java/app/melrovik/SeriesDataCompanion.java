/*
 * Hands out SeriesDataSerializer.INSTANCE through the SeriesData2.Companion field.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class SeriesDataCompanion {
    public final KSerializer serializer() {
        return SeriesDataSerializer.INSTANCE;
    }
}

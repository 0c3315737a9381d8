/*
 * Returns the shared SeriesAttributesSerializer, which SeriesDataSerializer also uses for element
 * 4.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesAttributesCompanion {

    public final KSerializer serializer() {
        return SeriesAttributesSerializer.INSTANCE;
    }
}

/*
 * Returns the shared SeriesDataSerializer, the entry point for SeriesData.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesDataCompanion {

    public final KSerializer serializer() {
        return SeriesDataSerializer.INSTANCE;
    }
}

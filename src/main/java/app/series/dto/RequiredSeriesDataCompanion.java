/*
 * Returns the shared RequiredSeriesDataSerializer, which also handles each element of a
 * required-series list.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class RequiredSeriesDataCompanion {

    public final KSerializer serializer() {
        return RequiredSeriesDataSerializer.INSTANCE;
    }
}

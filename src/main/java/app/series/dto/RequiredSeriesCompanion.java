/*
 * Returns the shared RequiredSeriesSerializer, the entry point for RequiredSeries.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class RequiredSeriesCompanion {

    public final KSerializer serializer() {
        return RequiredSeriesSerializer.INSTANCE;
    }
}

/*
 * Returns the single SeriesListResponseSerializer instance for SeriesListResponse.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesListResponseCompanion {

    public final KSerializer serializer() {
        return SeriesListResponseSerializer.INSTANCE;
    }
}

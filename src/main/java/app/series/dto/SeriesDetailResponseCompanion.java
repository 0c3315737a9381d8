/*
 * Returns the single SeriesDetailResponseSerializer instance for SeriesDetailResponse.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesDetailResponseCompanion {

    public final KSerializer serializer() {
        return SeriesDetailResponseSerializer.INSTANCE;
    }
}

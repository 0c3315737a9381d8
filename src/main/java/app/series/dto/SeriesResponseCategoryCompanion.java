/*
 * Returns the single SeriesResponseCategorySerializer instance for SeriesResponseCategory.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesResponseCategoryCompanion {

    public final KSerializer serializer() {
        return SeriesResponseCategorySerializer.INSTANCE;
    }
}

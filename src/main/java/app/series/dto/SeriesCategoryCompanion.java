/*
 * Returns the shared SeriesCategorySerializer instance used for this category wrapper.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesCategoryCompanion {
    public final KSerializer serializer() {
        return SeriesCategorySerializer.INSTANCE;
    }
}

/*
 * Hands out the single CategoryDataSerializer instance for CategoryData.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class CategoryDataCompanion {
    public final KSerializer serializer() {
        return CategoryDataSerializer.INSTANCE;
    }
}

/*
 * Returns the single CategoryAttributesSerializer instance as CategoryAttributes' KSerializer.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class CategoryAttributesCompanion {

    public final KSerializer serializer() {
        return CategoryAttributesSerializer.INSTANCE;
    }
}

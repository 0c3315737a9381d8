/*
 * Category resource that can be serialized; its presence mask and four nullable values go straight
 * to the ResourceBase constructor.
 */
package app.series.dto;

import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;

@Serializable
public final class CategoryData extends ResourceBase {
    public static final CategoryDataCompanion Companion = new CategoryDataCompanion();

    public CategoryData(int i, Integer num, String str, Long l, String str2) {
        super(i, num, str, l, str2);
    }
}

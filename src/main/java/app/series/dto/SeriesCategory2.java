/*
 * Wrapper holding an optional CategoryData under the key data; equality, hashing and text form all
 * follow that one field.
 */
package app.series.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class SeriesCategory2 {
    public static final SeriesCategoryCompanion Companion = new SeriesCategoryCompanion();

    public final CategoryData data;

    /**
     * A clear bit wins over the argument: mask 0 with a non-null CategoryData still stores null.
     */
    public SeriesCategory2(int i, CategoryData data) {
        // bit 0 of the mask tells whether "data" was present
        if ((i & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesCategory2)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SeriesCategory2) obj).data);
    }

    @Override
    public final int hashCode() {
        // A null field hashes to 0, matching equals, which treats two null fields as equal.
        CategoryData categoryData = this.data;
        if (categoryData == null) {
            return 0;
        }
        return categoryData.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesCategory(data=" + this.data + ")";
    }
}

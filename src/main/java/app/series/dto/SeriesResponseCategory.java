/*
 * Represents one included category resource: ResourceBase's fields plus a required
 * CategoryAttributes. The constructor throws a missing-field error when bit 16, the attributes
 * element, is absent from the seen mask. equals, hashCode and toString use attributes alone.
 */
package app.series.dto;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeriesResponseCategory extends ResourceBase {
    public static final SeriesResponseCategoryCompanion Companion = new SeriesResponseCategoryCompanion();
    public final CategoryAttributes attributes;

    public SeriesResponseCategory(int seen, Integer statusCode, String responseMessage, Long id, String type, CategoryAttributes categoryAttributes) {
        super(seen, statusCode, responseMessage, id, type);
        if (16 != (seen & 16)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, SeriesResponseCategorySerializer.descriptor);
            throw null;
        }
        this.attributes = categoryAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesResponseCategory)) {
            return false;
        }
        // Inherited id and type play no part, so categories with equal attributes are equal even
        // when their ids differ.
        return Intrinsics.areEqual(this.attributes, ((SeriesResponseCategory) obj).attributes);
    }

    @Override
    public final int hashCode() {
        // Hashes attributes alone, which keeps hashCode consistent with equals.
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesResponseCategory(attributes=" + this.attributes + ")";
    }
}

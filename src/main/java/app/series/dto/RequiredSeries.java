/*
 * Holds the list read for a required-series relationship and gives it value semantics, with
 * equality, hash and text all based only on data. RequiredSeriesSerializer decodes into it through
 * the mask constructor and takes its list serializer from serializers[0].
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class RequiredSeries {

    public static final RequiredSeriesCompanion Companion = new RequiredSeriesCompanion();
    public static final KSerializer[] serializers;
    public final List data;

    /**
     * Bit 0 of seen is set only when the data element was decoded. Without it, data becomes an
     * empty list, so a missing key yields an empty list rather than null.
     */
    public RequiredSeries(int seen, List data) {
        if ((seen & 1) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }

    static {
        serializers = new KSerializer[]{new ArrayListSerializer(RequiredSeriesDataSerializer.INSTANCE),};
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequiredSeries)) {
            return false;
        } else {
            RequiredSeries that = (RequiredSeries) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data);
        }
    }


    public final int hashCode() {
        return this.data.hashCode();
    }


    public final String toString() {
        return new StringBuilder("RequiredSeries(data=").append(this.data).append(")").toString();
    }
}

/*
 * Carries a page of series items and the categories included with them, on top of NetworkError's
 * status code and message. Both lists are optional: the constructor substitutes one shared
 * EmptyList for either list whose bit (4 for data, 8 for included) is missing from the seen mask,
 * so an absent element never leaves a field null. typeSerializers gives, by element index, list
 * serializers for SeriesData and SeriesResponseCategory.
 */
package app.series.dto;

import java.util.List;

import app.error.dto.NetworkError;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class SeriesListResponse extends NetworkError {
    public static final SeriesListResponseCompanion Companion = new SeriesListResponseCompanion();
    public final List data;
    public final List included;
    public static final KSerializer[] typeSerializers = {null, null, new ArrayListSerializer(SeriesDataSerializer.INSTANCE), new ArrayListSerializer(SeriesResponseCategorySerializer.INSTANCE)};

    public SeriesListResponse(int seen, Integer statusCode, String responseMessage, List data, List included) {
        super(seen, statusCode, responseMessage);
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 4) == 0) {
            this.data = emptyList;
        } else {
            this.data = data;
        }
        if ((seen & 8) == 0) {
            this.included = emptyList;
        } else {
            this.included = included;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesListResponse)) {
            return false;
        }
        SeriesListResponse seriesListResponse = (SeriesListResponse) obj;
        if (!Intrinsics.areEqual(this.data, seriesListResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.included, seriesListResponse.included);
    }

    @Override
    public final int hashCode() {
        // Example: with both lists empty, each list hashes to 1, so the result is 1 * 31 + 1 = 32.
        return this.included.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SeriesListResponse(data=" + this.data + ", included=" + this.included + ")";
    }
}

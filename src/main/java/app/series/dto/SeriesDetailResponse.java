/*
 * Carries a single series plus a list of included items decoded from a response, on top of the
 * status code and message handled by NetworkError. The constructor takes the bitmask of elements
 * read: data (bit 4) is required, and included (bit 8) defaults to the shared empty list.
 * typeSerializers supplies serializers by element index, with null where an element uses a fixed
 * serializer.
 */
package app.series.dto;

import java.util.List;

import app.error.dto.NetworkError;
import app.session.dto.SessionDataSerializer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeriesDetailResponse extends NetworkError {
    public static final SeriesDetailResponseCompanion Companion = new SeriesDetailResponseCompanion();
    public final SeriesData data;
    public final List included;
    /**
     * Index 3 decodes included as a list whose elements go through SessionDataSerializer.
     */
    public static final KSerializer[] typeSerializers = {null, null, null, new ArrayListSerializer(SessionDataSerializer.INSTANCE)};

    public SeriesDetailResponse(int seen, Integer statusCode, String responseMessage, SeriesData data, List included) {
        super(seen, statusCode, responseMessage);
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, SeriesDetailResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
        if ((seen & 8) == 0) {
            this.included = EmptyList.INSTANCE;
        } else {
            this.included = included;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesDetailResponse)) {
            return false;
        }
        SeriesDetailResponse seriesDetailResponse = (SeriesDetailResponse) obj;
        if (!Intrinsics.areEqual(this.data, seriesDetailResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.included, seriesDetailResponse.included);
    }

    @Override
    public final int hashCode() {
        // Example: with no included items the empty list hashes to 1, so the result is
        // data.hashCode() * 31 + 1.
        return this.included.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SeriesDetailResponse(data=" + this.data + ", included=" + this.included + ")";
    }
}

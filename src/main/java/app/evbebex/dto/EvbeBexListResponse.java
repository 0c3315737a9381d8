/*
 * Extends NetworkError with two optional lists, data and included, each kept only when its
 * presence bit is set. fieldSerializers supplies the list serializers that
 * EvbeBexListResponseSerializer uses for them. Equality, hashing and toString use the two lists
 * alone.
 */
package app.evbebex.dto;

import app.error.dto.NetworkError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

@Serializable
public final class EvbeBexListResponse extends NetworkError {
    public static final EvbeBexListResponseCompanion Companion = new EvbeBexListResponseCompanion();
    /**
     * Indexed by element. Slots 0 and 1 are null because the serializer reads statusCode and
     * responseMessage with built-in serializers. Slots 2 and 3 wrap EvbeBexSerializer and
     * EvbeBexContentDataSerializer in list serializers.
     */
    public static final KSerializer[] fieldSerializers = {null, null, new ArrayListSerializer(EvbeBexSerializer.INSTANCE), new ArrayListSerializer(EvbeBexContentDataSerializer.INSTANCE)};
    public final List data;
    public final List included;

    // Bits 2 and 3 of seen mark whether data and included were present.
    public EvbeBexListResponse(int seen, Integer statusCode, String responseMessage, List data, List included) {
        // The full mask goes to NetworkError along with the first two values.
        super(seen, statusCode, responseMessage);
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 8) == 0) {
            this.included = null;
        } else {
            this.included = included;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvbeBexListResponse)) {
            return false;
        }
        EvbeBexListResponse other = (EvbeBexListResponse) obj;
        boolean dataEqual = Intrinsics.areEqual(this.data, other.data);
        return dataEqual && Intrinsics.areEqual(this.included, other.included);
    }

    @Override
    public final int hashCode() {
        List list = this.data;
        // A null list counts as 0; the data hash is multiplied by 31 before the included hash is
        // added.
        int result = (list != null ? list.hashCode() : 0) * 31;
        list = this.included;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EvbeBexListResponse(data=" + this.data + ", included=" + this.included + ")";
    }
}

/*
 * Response body whose payload is a list of message records, built by
 * GetCoachingSessionResponseSerializer. statusCode and responseMessage come from the NetworkError
 * base, and data is optional, becoming an empty list when absent.
 */
package dto.responses;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.error.dto.NetworkError;
import java.util.List;

@Serializable
public final class GetCoachingSessionResponse extends NetworkError {

    public final List data;
    public static final GetCoachingSessionResponseCompanion Companion = new GetCoachingSessionResponseCompanion();
    /**
     * Only index 2 has an entry: the list serializer for MessagesDataResponse items, which the
     * serializer class reads for encoding and decoding data.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(MessagesDataResponseSerializer.INSTANCE)};

    /**
     * seenFields is the decoder's bitmask: bit 1 is statusCode, bit 2 responseMessage, bit 4 data.
     * Example: a body with only statusCode gives 1, so data becomes an empty list.
     */
    public GetCoachingSessionResponse(int seenFields, Integer statusCode, String responseMessage, List data) {
        super(seenFields, statusCode, responseMessage);
        // fall back to the default when data was not decoded
        if ((seenFields & 4) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GetCoachingSessionResponse(data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }

    /**
     * hashCode and equals look at data only, so responses that differ only in the inherited fields
     * compare equal.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetCoachingSessionResponse) {
                GetCoachingSessionResponse response = (GetCoachingSessionResponse) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}

/*
 * Top-level response that extends NetworkError with a required data object and a required list of
 * included EvbeBexContentData entries. Its constructor takes the presence mask a generated
 * deserializer produces. It fails at once when either required element is missing and otherwise
 * passes the mask and the status values to NetworkError.
 */
package app.evbebex.dto;

import java.util.List;

import app.error.dto.NetworkError;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBexResponse extends NetworkError {
    public static final EvbeBexResponseCompanion Companion = new EvbeBexResponseCompanion();
    /**
     * Only element 3, included, has a serializer here, built over EvbeBexContentDataSerializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(EvbeBexContentDataSerializer.INSTANCE)};
    public final EvbeBexData data;
    public final List<EvbeBexContentData> included;

    public EvbeBexResponse(int mask, Integer statusCode, String responseMessage, EvbeBexData data, List<EvbeBexContentData> included) {
        super(mask, statusCode, responseMessage);
        // "data" and "included" are required fields
        if (12 != (mask & 0xc)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 12, EvbeBexResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.included = included;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvbeBexResponse)) {
            return false;
        }
        EvbeBexResponse response = (EvbeBexResponse) other;
        EvbeBexData otherData = response.data;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, otherData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(included, response.included)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes data.hashCode() * 31 + included.hashCode(), using the same two fields that
        // equals compares.
        int result = data.hashCode() * 31;
        return included.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EvbeBexResponse(data=" + data + ", included=" + included + ")";
    }
}

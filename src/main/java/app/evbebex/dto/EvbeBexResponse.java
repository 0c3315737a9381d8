package app.evbebex.dto;

import java.util.List;

import app.error.dto.NetworkError;

@af.h_2
public final class EvbeBexResponse extends NetworkError {
    public static final EvbeBexResponseCompanion Companion = new EvbeBexResponseCompanion();
    /**
     * Only element 3, included, has a serializer here, built over EvbeBexContentDataSerializer.
     */
    public static final af.b_2[] childSerializers = {null, null, null, new df.d_2(EvbeBexContentDataSerializer.INSTANCE, 0)};
    public final EvbeBexData data;
    public final List<EvbeBexContentData> included;

    public EvbeBexResponse(int mask, Integer statusCode, String responseMessage, EvbeBexData data, List<EvbeBexContentData> included) {
        // "data" and "included" are required fields
        if (12 != (mask & 0xc)) {
            // Mask 0xc covers bits 2 and 3. For example, mask 4 lacks included and fails here. If
            // the call returns, throw null still stops construction.
            u6.c_2.I(mask, 12, EvbeBexResponseSerializer.descriptor);
            throw null;
        }
        super(mask, statusCode, responseMessage);
        this.data = data;
        this.included = included;
    }

    /**
     * Equality and hash use only data and included. The inherited statusCode and responseMessage
     * are ignored.
     */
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
        if (!Y7.f_2.g(this.data, otherData)) {
            return false;
        }
        if (!Y7.f_2.g(included, response.included)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = data.hashCode() * 31;
        return included.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EvbeBexResponse(data=" + data + ", included=" + included + ")";
    }
}

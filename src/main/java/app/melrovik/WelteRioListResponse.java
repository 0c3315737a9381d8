/*
 * Holds an optional WelteRioData list over the NetworkError status fields.
 * WelteRioListResponseSerializer builds it from a seen bitmask and writes it back. Equality, hash
 * and text use only data.
 */
package app.melrovik;

import app.error.dto.NetworkError;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WelteRioListResponse extends NetworkError {

    public static final WelteRioListResponseCompanion Companion = new WelteRioListResponseCompanion();
    /**
     * Index 2 is the list serializer for data. WelteRioListResponseSerializer reads only that
     * slot, so the null entries at 0 and 1 are never used.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, new ArrayListSerializer(WelteRioDataSerializer.INSTANCE)};
    public final List data;

    public WelteRioListResponse(int seen, Integer statusCode, String responseMessage, List data) {
        super(seen, statusCode, responseMessage);
        // When bit 4 is absent, data is null, so a payload with no data element still builds.
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelteRioListResponse)) {
            return false;
        }
        return Intrinsics.areEqual(data, ((WelteRioListResponse) other).data);
    }

    @Override
    public final int hashCode() {
        List list = data;
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelteRioListResponse(data=");
        sb.append(data);
        sb.append(')');
        return sb.toString();
    }
}

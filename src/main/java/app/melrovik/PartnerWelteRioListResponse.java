/*
 * Holds an optional list of WelteRioData on top of the status fields handled by NetworkError.
 * PartnerWelteRioListResponseSerializer builds it from a seen bitmask and writes it back.
 * Equality, hash and text use only data.
 */
package app.melrovik;

import app.error.dto.NetworkError;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class PartnerWelteRioListResponse extends NetworkError {

    public static final PartnerWelteRioListResponseCompanion Companion = new PartnerWelteRioListResponseCompanion();
    /**
     * Index 2 holds the list of WelteRioData; indices 0 and 1 are left to the base class.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, new ArrayListSerializer(WelteRioDataSerializer.INSTANCE)};
    public final List data;

    public PartnerWelteRioListResponse(int seen, Integer statusCode, String responseMessage, List data) {
        super(seen, statusCode, responseMessage);
        // Bit 4 of seen marks that the data element was decoded. Without it data stays null, so
        // seen 3 (status fields only) still builds a valid object with null data.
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
        if (!(other instanceof PartnerWelteRioListResponse)) {
            return false;
        }
        // Equality ignores the inherited status fields, so two responses with different status
        // codes but equal lists compare equal.
        return Intrinsics.areEqual(data, ((PartnerWelteRioListResponse) other).data);
    }

    @Override
    public final int hashCode() {
        List list = data;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PartnerWelteRioListResponse(data=");
        sb.append(data);
        sb.append(')');
        return sb.toString();
    }
}

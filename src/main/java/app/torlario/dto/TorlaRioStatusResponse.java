/*
 * Serializable response carrying a required StatusData. It extends app.error.dto.NetworkError,
 * which receives the mask plus the statusCode and responseMessage values.
 */
package app.torlario.dto;

import kotlin.jvm.internal.Intrinsics;
import app.error.dto.NetworkError;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TorlaRioStatusResponse extends NetworkError {
    public static final TorlaRioStatusResponseCompanion Companion = new TorlaRioStatusResponseCompanion();
    public final StatusData data;

    /**
     * Bit 4 is index 2, data, and bits 1 and 2 are left to the base. So mask 4 alone builds here,
     * while mask 3 throws.
     */
    public TorlaRioStatusResponse(int i, Integer num, String str, StatusData statusData) {
        super(i, num, str);
        // Bit 4 marks the required data field as present.
        if (4 == (i & 4)) {
            this.data = statusData;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 4, TorlaRioStatusResponseSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorlaRioStatusResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((TorlaRioStatusResponse) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * StatusData hashes as its attributes, so this equals data.hashCode() and stays consistent
     * with equals on data.
     */
    @Override
    public final int hashCode() {
        return this.data.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "TorlaRioStatusResponse(data=" + this.data + ")";
    }
}

/*
 * Wraps one required WelteRioData over the NetworkError status fields. WelteRioResponseSerializer
 * builds it from a seen mask, and equality, hash and text use only data.
 */
package app.melrovik;

import app.error.dto.NetworkError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WelteRioResponse extends NetworkError {

    public static final WelteRioResponseCompanion Companion = new WelteRioResponseCompanion();
    public final WelteRioData data;

    public WelteRioResponse(int seen, Integer statusCode, String responseMessage, WelteRioData data) {
        super(seen, statusCode, responseMessage);
        // Bit 4 is the data element. Without it, for example seen 3, the constructor throws a
        // missing-field error and data is never assigned.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, WelteRioResponseSerializer.DESCRIPTOR);
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelteRioResponse)) {
            return false;
        }
        return Intrinsics.areEqual(data, ((WelteRioResponse) other).data);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from data alone, which matches equals.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelteRioResponse(data=");
        sb.append(data);
        sb.append(')');
        return sb.toString();
    }
}

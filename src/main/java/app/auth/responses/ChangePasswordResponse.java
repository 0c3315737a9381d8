/*
 * Carries one required sent flag alongside the optional statusCode and responseMessage handed to
 * NetworkError. Equality and hashing depend on sent alone. Two instances with the same flag but
 * different status codes therefore compare equal.
 */
package app.auth.responses;

import app.error.dto.NetworkError;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChangePasswordResponse extends NetworkError {
    public static final ChangePasswordResponseCompanion Companion = new ChangePasswordResponseCompanion();

    public final boolean sent;

    public ChangePasswordResponse(int seen, Integer statusCode, String responseMessage, boolean sent) {
        super(seen, statusCode, responseMessage);
        // Bit 4 marks sent as present. If it is missing, as with seen = 3, the helper throws
        // MissingFieldException using the serializer's descriptor.
        if ((seen & 4) == 4) {
            this.sent = sent;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, ChangePasswordResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordResponse)) {
            return false;
        }
        return this.sent == ((ChangePasswordResponse) obj).sent;
    }

    /**
     * This returns 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
     */
    @Override
    public final int hashCode() {
        boolean sent = this.sent;
        int hash = 1231;
        if (!sent) {
            hash = 1237;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "ChangePasswordResponse(sent=" + this.sent + ")";
    }
}

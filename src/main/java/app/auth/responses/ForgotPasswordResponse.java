/*
 * Carries one required sent flag alongside the optional statusCode and responseMessage passed to
 * NetworkError. Equality and hashing look only at sent. Two instances that differ only in status
 * code or message are therefore equal and hash alike.
 */
package app.auth.responses;

import app.error.dto.NetworkError;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ForgotPasswordResponse extends NetworkError {
    public static final ForgotPasswordResponseCompanion Companion = new ForgotPasswordResponseCompanion();

    public final boolean sent;

    public ForgotPasswordResponse(int seen, Integer statusCode, String responseMessage, boolean sent) {
        super(seen, statusCode, responseMessage);
        // sent is present only if bit 4 is set. With seen = 2, for example, 2 & 4 = 0, so the
        // helper throws MissingFieldException using the serializer's descriptor.
        if ((seen & 4) == 4) {
            this.sent = sent;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, ForgotPasswordResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordResponse)) {
            return false;
        }
        return this.sent == ((ForgotPasswordResponse) obj).sent;
    }

    /**
     * The result is 1231 when sent is true and 1237 when false, the same values as
     * Boolean.hashCode.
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
        return "ForgotPasswordResponse(sent=" + this.sent + ")";
    }
}

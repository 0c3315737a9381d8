/*
 * Holds a list of error strings on top of the status code and message passed to NetworkError, and
 * SubscriptionCodeResponseSerializer decodes it. The constructor keeps the list only when mask bit
 * 4 is set. equals, hashCode and toString look only at that list.
 */
package app.user.attributes;

import app.error.dto.NetworkError;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SubscriptionCodeResponse extends NetworkError {
    public static final SubscriptionCodeResponseCompanion Companion = new SubscriptionCodeResponseCompanion();
    /**
     * Indexed like the descriptor; only slot 2, the string-list serializer, is filled, and the
     * serializer reads it for both directions while handling the first two elements itself.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final List errors;

    // Bits of fieldsMask mark which properties were present in the decoded input.
    public SubscriptionCodeResponse(int fieldsMask, Integer statusCode, String responseMessage, List errors) {
        super(fieldsMask, statusCode, responseMessage);
        // Bits 1 and 2 belong to the inherited fields; a clear bit 4 leaves errors null.
        if ((fieldsMask & 4) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionCodeResponse)) {
            return false;
        }
        List otherErrors = ((SubscriptionCodeResponse) other).errors;
        List ownErrors = this.errors;
        if (kotlin.jvm.internal.Intrinsics.areEqual(ownErrors, otherErrors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List errorList = this.errors;
        int result;
        if (errorList == null) {
            result = 0;
        } else {
            result = errorList.hashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SubscriptionCodeResponse(errors=").append(this.errors).append(")").toString();
    }
}

/*
 * Carries a single code string as the request body, with equality, hashing and text form based
 * only on that string. The mask constructor used in decoding insists that the code element was
 * seen.
 */
package requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SubscriptionCodeRequest {
    public static final SubscriptionCodeRequestCompanion Companion = new SubscriptionCodeRequestCompanion();
    public final String code;

    public SubscriptionCodeRequest(String code) {
        this.code = code;
    }

    // Used by the serializer; code is required
    public SubscriptionCodeRequest(int seen0, String code) {
        // Bit 1 marks code as present. Without it the library call throws MissingFieldException,
        // and throw null is never reached.
        if (1 == (seen0 & 1)) {
            this.code = code;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, SubscriptionCodeRequestSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionCodeRequest)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.code, (Object) ((SubscriptionCodeRequest) other).code);
    }

    public int hashCode() {
        return this.code.hashCode();
    }

    public String toString() {
        return new StringBuilder("SubscriptionCodeRequest(code=").append(this.code).append(")").toString();
    }
}

/*
 * Wraps one PairingCodeUpdate under a required user element, delegating value equality to the
 * wrapped object.
 */
package requests;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class PreferencesRequest {
    public static final PairingCodeRequestCompanion Companion = new PairingCodeRequestCompanion();
    public final PairingCodeUpdate user;

    /**
     * Bit 0 of seen must be set. Decoding input without user throws here, using the request
     * serializer's descriptor.
     */
    public PreferencesRequest(int seen, PairingCodeUpdate userUpdate) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PairingCodeRequestSerializer.descriptor);
            throw null;
        }
        this.user = userUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferencesRequest)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.user, ((PreferencesRequest) obj).user);
    }

    @Override
    public final int hashCode() {
        // Hashes partnerCode directly, which is the same value user.hashCode() returns, so it
        // stays consistent with equals. user must be non-null.
        return this.user.partnerCode.hashCode();
    }

    @Override
    public final String toString() {
        return "PairingCodeRequest(user=" + this.user + ")";
    }

    public PreferencesRequest(PairingCodeUpdate userUpdate) {
        this.user = userUpdate;
    }
}

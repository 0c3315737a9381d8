/*
 * Immutable holder for one partner code string, compared, hashed and printed by that string alone.
 */
package requests;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class PairingCodeUpdate {
    public static final PairingCodeUpdateCompanion Companion = new PairingCodeUpdateCompanion();
    public final String partnerCode;

    /**
     * Bit 0 of seen records that partner_code was decoded. Without it the missing-field helper
     * throws.
     */
    public PairingCodeUpdate(int seen, String partnerCode) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PairingCodeUpdateSerializer.descriptor);
            throw null;
        }
        this.partnerCode = partnerCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingCodeUpdate)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.partnerCode, ((PairingCodeUpdate) obj).partnerCode);
    }

    @Override
    public final int hashCode() {
        // Dereferences partnerCode, which the public constructor checks for null.
        return this.partnerCode.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserUpdate(partnerCode=").append(this.partnerCode).append(")").toString();
    }

    /**
     * Rejects a null code up front through the Kotlin null-check helper, which throws with the
     * parameter name.
     */
    public PairingCodeUpdate(String partnerCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerCode, "partnerCode");
        this.partnerCode = partnerCode;
    }
}

package requests;

import kotlinx.serialization.Serializable;

@Serializable
public final class PairingCodeUpdate {
    public static final PairingCodeUpdateCompanion Companion = new PairingCodeUpdateCompanion();
    public final String partnerCode;

    /**
     * partner_code must have been decoded; without bit 1, construction stops before the field is
     * set.
     */
    public PairingCodeUpdate(int seen, String partnerCode) {
        if (1 != (seen & 1)) {
            u6.c_2.I(seen, 1, PairingCodeUpdateSerializer.descriptor);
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
        return Y7.f_2.g(this.partnerCode, ((PairingCodeUpdate) obj).partnerCode);
    }

    @Override
    public final int hashCode() {
        // Dereferences partnerCode directly, so hashCode needs a non-null code.
        return this.partnerCode.hashCode();
    }

    @Override
    public final String toString() {
        return c.o_2.k(new StringBuilder("UserUpdate(partnerCode="), this.partnerCode, ")");
    }

    public PairingCodeUpdate(String partnerCode) {
        Y7.f_2.D("partnerCode", partnerCode);
        this.partnerCode = partnerCode;
    }
}

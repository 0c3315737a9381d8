/*
 * Wraps a single PurchaseUserUpdate under the serial element user. Equality, hashing and the text
 * form depend only on that one field, and the constructor that takes a mask rejects decoded input
 * where user was not seen.
 */
package requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AccountSettingsRequest {

    public final PurchaseUserUpdate user;

    public static final PurchaseRequestCompanion Companion = new PurchaseRequestCompanion();

    // Used by the serializer; user is required
    public AccountSettingsRequest(int seen0, PurchaseUserUpdate user) {
        // Bit 1 of seen0 marks user as decoded, so a mask of 0 fails here. The library call throws
        // MissingFieldException, so throw null is never reached and only closes the branch.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, PurchaseRequestSerializer.descriptor);
            throw null;
        }
        this.user = user;
    }

    public AccountSettingsRequest(PurchaseUserUpdate purchaseUserUpdate){
        this.user = purchaseUserUpdate;
    }

    public final String toString() {
        return "PurchaseRequest(user=" + user + ")";
    }

    public final int hashCode() {
        return user.hashCode();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountSettingsRequest)) {
            return false;
        }
        AccountSettingsRequest that = (AccountSettingsRequest) object;
        if (Intrinsics.areEqual(user, that.user)) {
            return true;
        }
        return false;
    }
}

/*
 * Holds one purchase entry for a user update: receipt data, product id, price, an optional expiry
 * instant and an optional trial flag. The five-argument constructor stores its values as given.
 * The mask constructor is the decoding path from PurchaseRequestUserUpdateSerializer and turns
 * absent optional elements into null. Equality, hashing and toString cover all five fields.
 */
package requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PurchaseUserUpdate {
    public static final PurchaseUserUpdateCompanion Companion = new PurchaseUserUpdateCompanion();
    public final Instant expiresAt;
    public final Boolean isTrial;
    public final String price;
    public final String productId;
    public final String receiptData;

    public PurchaseUserUpdate(String receiptData, String productId, Instant expiresAt, String price, Boolean isTrial) {
        this.receiptData = receiptData;
        this.productId = productId;
        this.expiresAt = expiresAt;
        this.price = price;
        this.isTrial = isTrial;
    }

    // Used by the serializer; receipt_data, product_id and price are required
    public PurchaseUserUpdate(int seen0, String receiptData, String productId, Instant expiresAt, String price, Boolean isTrial) {
        // 11 is bits 1, 2 and 8, meaning receipt_data, product_id and price. A mask of 7 (price
        // missing) gives 7 & 11 = 3, not 11, so decoding fails; the throw null after the library
        // call is never reached.
        if (11 != (seen0 & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 11, PurchaseRequestUserUpdateSerializer.descriptor);
            throw null;
        }
        this.receiptData = receiptData;
        this.productId = productId;
        // A clear bit 4 (expires_at) or bit 16 (is_trial) means the element was absent, so that
        // field becomes null whatever argument was passed.
        if ((seen0 & 4) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        this.price = price;
        if ((seen0 & 16) == 0) {
            this.isTrial = null;
        } else {
            this.isTrial = isTrial;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseUserUpdate)) {
            return false;
        }
        PurchaseUserUpdate purchaseUserUpdate = (PurchaseUserUpdate) other;
        if (!Intrinsics.areEqual((Object) this.receiptData, (Object) purchaseUserUpdate.receiptData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.productId, (Object) purchaseUserUpdate.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.expiresAt, (Object) purchaseUserUpdate.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.price, (Object) purchaseUserUpdate.price)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isTrial, (Object) purchaseUserUpdate.isTrial)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are combined with the usual factor of 31 in field order. The two nullable fields
        // contribute 0 when null, so objects that are equal under equals hash alike.
        int result = ((this.receiptData.hashCode() * 31) + this.productId.hashCode()) * 31;
        Instant expiresAt = this.expiresAt;
        int i = 0;
        int hashCode;
        if (expiresAt == null) {
            hashCode = 0;
        } else {
            hashCode = expiresAt.hashCode();
        }
        int hashCode3 = (((result + hashCode) * 31) + this.price.hashCode()) * 31;
        Boolean bool = this.isTrial;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "UserUpdate(receiptData=" + this.receiptData + ", productId=" + this.productId + ", expiresAt=" + this.expiresAt + ", price=" + this.price + ", isTrial=" + this.isTrial + ")";
    }
}

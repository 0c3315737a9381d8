/*
 * Row model for one subscription offer, bundling the product details with a listener, a selected
 * flag and a most-popular flag. Equality, hashing and the text form cover all four fields.
 * isSelected is the only mutable field, so toggling it changes both equals and hashCode. A cell
 * kept in a hash-based collection must be removed before the flag changes and re-added afterwards.
 */
package premium;


import com.android.billingclient.api.ProductDetails;

import billing.SubscriptionListener;

/** Represents a subscription option */
public final class PremiumSubscriptionCell {

    public final SubscriptionListener listener;

    public final ProductDetails skuDetails;

    public boolean isSelected;

    public final boolean isMostPopular;

    public PremiumSubscriptionCell(SubscriptionListener subscriptionListener, ProductDetails skuDetails, boolean isSelected, boolean isMostPopular) {
        // Only the listener is checked for null here. hashCode dereferences skuDetails, so callers
        // must pass a non-null value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionListener, "listener");
        this.listener = subscriptionListener;
        this.skuDetails = skuDetails;
        this.isSelected = isSelected;
        this.isMostPopular = isMostPopular;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumSubscriptionCell)) {
            return false;
        }
        PremiumSubscriptionCell premiumSubscriptionCell = (PremiumSubscriptionCell) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.listener, premiumSubscriptionCell.listener)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.skuDetails, premiumSubscriptionCell.skuDetails)) {
            return false;
        }
        if (this.isSelected != premiumSubscriptionCell.isSelected) {
            return false;
        }
        if (this.isMostPopular != premiumSubscriptionCell.isMostPopular) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order listener, skuDetails, isSelected, isMostPopular,
        // multiplying the running total by 31 at each step. Booleans add 1231 for true or 1237 for
        // false, so the last step is total * 31 + 1231 for a most-popular cell.
        return (((this.skuDetails.hashCode() + this.listener.hashCode() * 31) * 31 + (this.isSelected ? 1231 : 1237)) * 31) + (this.isMostPopular ? 1231 : 1237);
    }

    public final String toString() {
        boolean selected = this.isSelected;
        boolean mostPopular = this.isMostPopular;

        StringBuilder sb = new StringBuilder("PremiumSubscriptionCell(listener=");
        sb.append(this.listener);
        sb.append(", skuDetails=");
        sb.append(this.skuDetails);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", isMostPopular=");
        sb.append(mostPopular);
        sb.append(")");
        return sb.toString();
    }
}

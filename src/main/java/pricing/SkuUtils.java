/*
 * Lets Java callers read a product's first pricing phase. A null product returns null without
 * reaching the Kotlin extension, whose receiver must be non-null.
 */
package pricing;

import com.android.billingclient.api.ProductDetails;

/**
 * The pricing phase a subscription plan's card shows (PremiumPlansBinding: its formatted price and
 * billing period): the first phase a buyer pays, null for a product without subscription offers.
 */
public final class SkuUtils {

    private SkuUtils() {
    }

    public static ProductDetails.PricingPhase getPricingPhase(ProductDetails productDetails) {
        return productDetails == null ? null : PricingPhasesKt.firstPricingPhase(productDetails);
    }
}

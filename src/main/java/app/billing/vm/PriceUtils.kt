package app.billing.vm

import com.android.billingclient.api.ProductDetails

/** The prices of a Play product that the purchase validation reports. */
internal object PriceUtils {

    /** A one-time (in-app) product's offer, with its formatted price; null for a subscription. */
    fun getInAppPrice(productDetails: ProductDetails): ProductDetails.OneTimePurchaseOfferDetails? =
        productDetails.oneTimePurchaseOfferDetails

    /**
     * A subscription's special offer (an introductory or trial offer carries an offer id; the base
     * plan has none); null when only the base plan is offered.
     */
    fun getSubscriptionOffer(productDetails: ProductDetails): ProductDetails.SubscriptionOfferDetails? =
        productDetails.subscriptionOfferDetails?.firstOrNull { it.offerId != null }
}

package app.billing

import com.android.billingclient.api.ProductDetails

/** Reads the price a product is offered at, as Play Billing describes it. */
object BillingUtils {

    /**
     * The subscription's price: the last pricing phase of its first offer (the recurring price,
     * after any free trial or intro phase); null for a product without subscription offers.
     */
    @JvmStatic
    fun getPricing(productDetails: ProductDetails): ProductDetails.PricingPhase? =
        productDetails.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.lastOrNull()
}

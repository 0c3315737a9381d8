package pricing

import com.android.billingclient.api.ProductDetails
import java.time.Period

/**
 * The pricing phases of a subscription's first offer (its base plan), in the store's order: an
 * introductory phase, where the offer has one, comes before the regular price.
 */
private fun ProductDetails.pricingPhases(): List<ProductDetails.PricingPhase> =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()

/** The first phase a buyer pays. */
fun ProductDetails.firstPricingPhase(): ProductDetails.PricingPhase? = pricingPhases().firstOrNull()

/** The phase that renews for as long as the subscription runs: the regular price. */
fun ProductDetails.recurringPricingPhase(): ProductDetails.PricingPhase? =
    pricingPhases().firstOrNull { it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }

/** A phase before the regular price (a discounted or free start), or null where the offer has none. */
fun ProductDetails.introductoryPricingPhase(): ProductDetails.PricingPhase? =
    pricingPhases().firstOrNull { it.recurrenceMode != ProductDetails.RecurrenceMode.INFINITE_RECURRING }

/**
 * The length of the phase's billing period in whole months (the store writes it in ISO 8601:
 * P1M, P3M, P6M, P1Y); a period of weeks or days counts as 0.
 */
fun ProductDetails.PricingPhase.billingPeriodMonths(): Int =
    Period.parse(billingPeriod).toTotalMonths().toInt()

/*
 * Fills the premium screen's subscription buttons once product details have loaded. Each product
 * is found by matching its sku against the view model's monthly, three-month and six-month keys. A
 * product that is not in the list leaves its button and texts untouched. The three-month product
 * also becomes the binding's premiumState and fills the price text. The six-month product fills
 * the footnote text. Both texts come from savings values that the view model works out per key.
 */
package app.premium3

import app.billing.SkuDetails
import app.ui.binding.PremiumBinding
import app.ui.binding.PremiumOnboardingBinding
import com.cyletix.lasting.R
import livedata.LiveDataUtils
import premium.PremiumSubscriptionCell
import purchase.PremiumPurchaseFragment
import router.BaseRouter

abstract class PremiumSubscriptionFragment<RouterType : BaseRouter> :
    PremiumPurchaseFragment<RouterType>() {
    /**
     * Marked final so subclasses cannot change the mapping; it returns at once when the product
     * list has no current value yet.
     */
    final override fun onProductDetailsLoaded() {
        val productDetails = LiveDataUtils.currentValue(getViewModel().subProductDetailsResult())
            as List<SkuDetails>? ?: return

        // find returns the first product whose sku matches, or null; for example, a list holding
        // only the monthly sku sets only monthlyButton.
        val monthlyProductDetails = productDetails.find {
            it.sku == getViewModel().getMonthlySubscriptionKey()
        }

        val threeMonthsProductDetails = productDetails.find {
            it.sku == getViewModel().getThreeMonthsSubscriptionKey()
        }

        val sixMonthsProductDetails = productDetails.find {
            it.sku == getViewModel().getSixMonthsSubscriptionKey()
        }

        monthlyProductDetails?.let {
            (binding!! as PremiumBinding).monthlyButton.setCell(
                PremiumSubscriptionCell(
                    this@PremiumSubscriptionFragment,
                    it,
                    isCenterItem = false,
                    isYearly = false
                )
            )
        }
        // The three-month cell is the centre item flagged isYearly, and the same instance goes to
        // yearlyButton and premiumState; priceText gets the savings percentage then cost for the
        // three-month key.
        threeMonthsProductDetails?.let {
            val cell = PremiumSubscriptionCell(
                this@PremiumSubscriptionFragment, it,
                isCenterItem = true,
                isYearly = true
            )
            (binding!! as PremiumBinding).yearlyButton.setCell(cell)

            (binding!! as PremiumOnboardingBinding).premiumState = cell

            (binding!! as PremiumBinding).priceText.text =
                getString(
                    R.string.onboarding_footnote_text,
                    getViewModel()
                        .getSubscriptionSavingsPercentage(getViewModel().getThreeMonthsSubscriptionKey()),
                    getViewModel()
                        .getSubscriptionSavingsCost(getViewModel().getThreeMonthsSubscriptionKey())
                )
        }

        // The six-month product goes to lifetimeButton and reuses the same footnote string
        // resource, filled with the six-month key's savings percentage and cost.
        sixMonthsProductDetails?.let {
            (binding!! as PremiumBinding).lifetimeButton.setCell(

                PremiumSubscriptionCell(
                    this@PremiumSubscriptionFragment, it,
                    isCenterItem = false,
                    isYearly = false
                )
            )
            (binding!! as PremiumBinding).footnoteText.text = getString(
                R.string.onboarding_footnote_text,
                getViewModel().getSubscriptionSavingsPercentage(getViewModel().getSixMonthsSubscriptionKey()),
                getViewModel().getSubscriptionSavingsCost(getViewModel().getSixMonthsSubscriptionKey())
            )
        }
    }
}

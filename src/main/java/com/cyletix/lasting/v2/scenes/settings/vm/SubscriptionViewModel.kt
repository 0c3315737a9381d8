/*
 * Billing view model that maps a purchase's first product ID to a PlanTier and passes purchase
 * errors to the listener. mReactionListener must be set before any purchase error arrives, and it
 * must be a SubscriptionFragment2, or the error handler throws.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.auth.usecase.LogoutUseCase
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import subscription.plans.PlanTier
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.settings.SubscriptionFragment2
import app.settings.actions.SettingsMarker
import app.adapters3.BooleanAdapter
import app.adapters3.PairedRecordAdapter

class SubscriptionViewModel(fetchUserUseCase: BooleanAdapter, validatePurchaseUseCase: PairedRecordAdapter, getFirstPurchaseUseCase: PremiumFlagGetter, setFirstPurchaseUseCase: PremiumFlagSetter, logoutUseCase: LogoutUseCase) : BaseBillingViewModel(fetchUserUseCase, validatePurchaseUseCase, getFirstPurchaseUseCase, setFirstPurchaseUseCase, logoutUseCase) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mReactionListener: SettingsMarker

    override fun onPurchased(purchase: Purchase) {
    }

    override fun onPurchaseError(error: String) {
        (mReactionListener as SubscriptionFragment2).showError(null, error)
    }

    /**
     * Only the first product ID is checked, so an empty product list or an ID not listed here
     * returns null.
     */
    fun getSubscriptionType(purchase: Purchase): PlanTier? {
        return when (purchase.products.firstOrNull()) {
            "com.lp.monthly.29" -> PlanTier.MONTHLY_PLUS
            "com.lp.quarterly.59" -> PlanTier.THREE_MONTHS_PLUS
            "com.lp.biannual.89" -> PlanTier.SIX_MONTHS_PLUS
            else -> {
                null
            }
        }
    }
}

/*
 * Billing view model for the premium screens: the five use cases go straight to
 * BaseBillingViewModel, and the class also observes a lifecycle. Purchase errors reported by the
 * base class are handed on to mReactionListener as their message text.
 */
package com.cyletix.lasting.v2.scenes.premium.vm

import androidx.lifecycle.DefaultLifecycleObserver
import app.auth.usecase.LogoutUseCase
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import callbacks3.StringCallback as ReactionListener
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.adapters3.BooleanAdapter
import app.adapters3.PairedRecordAdapter

class PremiumViewModel constructor(
    fetchUserUseCase: BooleanAdapter,
    validatePurchaseUseCase: PairedRecordAdapter,
    getFirstPurchaseUseCase: PremiumFlagGetter,
    setFirstPurchaseUseCase: PremiumFlagSetter,
    logoutUseCase: LogoutUseCase
) :
    BaseBillingViewModel(fetchUserUseCase, validatePurchaseUseCase, getFirstPurchaseUseCase, setFirstPurchaseUseCase, logoutUseCase),
    DefaultLifecycleObserver {
    /**
     * Receives purchase error messages; while it is null they are dropped.
     */
    var mReactionListener: ReactionListener? = null
    /**
     * Holds -1 until some caller stores a value.
     */
    var startSeries: Long = -1L
    var isPremiumFromPartner: Boolean = false

    /** The monthly plan's key, in the property form the premium blocker reads it in. */
    @get:JvmName("monthlyKey")
    val monthlySubscriptionKey: String
        get() = getMonthlySubscriptionKey()

    override fun onPurchased(purchase: Purchase) {

    }

    override fun onPurchaseError(error: String) {
        mReactionListener?.onResult(error)
    }
}

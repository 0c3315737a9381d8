/*
 * Concrete main-screen view model. It takes twenty-one dependencies and passes all of them, in the
 * same order, to CommonPartnerMainViewModel, which keeps the two workshops use cases and forwards
 * the rest. Its onStart and onStop overrides only call super. Its one addition,
 * refreshUserAfterSyncDeviceInfo, calls the inherited fetchUser with fromCache set to false.
 */
package com.cyletix.lasting.v2.scenes.main

import androidx.lifecycle.LifecycleOwner
import app.workshops.GetHasTappedWorkshopsTabUseCase
import app.workshops.SetHasTappedWorkshopsTabUseCase
import app.rating.GetLastShownRatingTimestampUseCase
import app.rating.SetLastShownRatingCardTimestampUseCase
import app.rating.GetLastDismissedRatingTimestampUseCase
import app.rating.SetLastDismissedRatingCardTimestampUseCase
import app.rating.GetHasCompletedAppRatingUseCase
import app.rating.SetHasCompletedAppRatingUseCase
import app.retreat.RetreatPopupTimestampQuery as GetLastShownPopupTimestampUseCase
import app.retreat.SaveRetreatPopupTimestamp as SetLastShownPopupTimestampUseCase
import login.SessionTimestampGetter as GetLoginSessionTimestampUseCase
import app.premium.PremiumPreferenceGetter
import app.premium.PremiumPreferenceResetter
import app.upgrade.GetLastViewedUpgradeTimestampUseCase
import app.upgrade.SetLastViewedUpgradeTimestampUseCase
import app.device.UpdateDeviceUseCase
import app.adapters3.BooleanAdapter
import app.adapters3.PairedRecordAdapter
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.auth.usecase.LogoutUseCase

/**
 * Arguments are passed positionally and mirror this parameter list one for one, so a parameter
 * added or reordered in the superclass must be matched here at the same position.
 */
class MainViewModel(
    getHasTappedWorkshopsTabUseCase: GetHasTappedWorkshopsTabUseCase,
    setHasTappedWorkshopsTabUseCase: SetHasTappedWorkshopsTabUseCase,
    getLastShownRatingTimestampUseCase: GetLastShownRatingTimestampUseCase,
    setLastShownRatingCardTimestampUseCase: SetLastShownRatingCardTimestampUseCase,
    getLastDismissedRatingTimestampUseCase: GetLastDismissedRatingTimestampUseCase,
    setLastDismissedRatingCardTimestampUseCase: SetLastDismissedRatingCardTimestampUseCase,
    getHasCompletedAppRatingUseCase: GetHasCompletedAppRatingUseCase,
    setHasCompletedAppRatingUseCase: SetHasCompletedAppRatingUseCase,
    getLastShownPopupTimestampUseCase: GetLastShownPopupTimestampUseCase,
    setLastShownPopupTimestampUseCase: SetLastShownPopupTimestampUseCase,
    getLoginSessionTimestampUseCase: GetLoginSessionTimestampUseCase,
    getPremiumPopupTimestampUseCase: PremiumPreferenceGetter,
    setPremiumPopupTimestampUseCase: PremiumPreferenceResetter,
    getLastViewedUpgradeTimestampUseCase: GetLastViewedUpgradeTimestampUseCase,
    setLastViewedUpgradeTimestampUseCase: SetLastViewedUpgradeTimestampUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    fetchUserUseCase: BooleanAdapter,
    validatePurchaseUseCase: PairedRecordAdapter,
    getFirstPurchaseUseCase: PremiumFlagGetter,
    setFirstPurchaseUseCase: PremiumFlagSetter,
    logoutUseCase: LogoutUseCase
) : CommonPartnerMainViewModel(
    getHasTappedWorkshopsTabUseCase, setHasTappedWorkshopsTabUseCase,
    getLastShownRatingTimestampUseCase, setLastShownRatingCardTimestampUseCase,
    getLastDismissedRatingTimestampUseCase, setLastDismissedRatingCardTimestampUseCase,
    getHasCompletedAppRatingUseCase, setHasCompletedAppRatingUseCase,
    getLastShownPopupTimestampUseCase, setLastShownPopupTimestampUseCase,
    getLoginSessionTimestampUseCase,
    getPremiumPopupTimestampUseCase, setPremiumPopupTimestampUseCase,
    getLastViewedUpgradeTimestampUseCase,
    setLastViewedUpgradeTimestampUseCase,
    updateDeviceUseCase,
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase, setFirstPurchaseUseCase,
    logoutUseCase
) {

    // Both overrides only call super, so start and stop handling come entirely from the superclass
    // chain.
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /** The device info was synced: the user is loaded again from the server. */
    fun refreshUserAfterSyncDeviceInfo() {
        // The named argument fixes the cache choice at this call site; the result arrives through
        // whatever state fetchUser updates, not through a return value here.
        fetchUser(fromCache = false)
    }
}

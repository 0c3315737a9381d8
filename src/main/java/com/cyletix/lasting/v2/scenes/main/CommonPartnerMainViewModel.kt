/*
 * Adds workshops-tab state to the shared main-screen view model. The flag for whether the user has
 * tapped the workshops tab is reloaded on every resume and exposed as nullable LiveData, and
 * markWorkshopTabTapped records a tap. Both operations start a coroutine in viewModelScope and
 * pass this view model to a launcher object. Of the twenty-one constructor dependencies, the two
 * workshops use cases are kept as public fields and the other nineteen go to CommonMainViewModel
 * in order. Being abstract, the class needs a concrete subclass such as MainViewModel.
 */
package com.cyletix.lasting.v2.scenes.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import app.main.LaunchWorkshopsTabLoadCoroutine
import app.main.LaunchMarkWorkshopsTabCoroutine
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.launch

abstract class CommonPartnerMainViewModel(
    @JvmField val getHasTappedWorkshopsTabUseCase: GetHasTappedWorkshopsTabUseCase,
    @JvmField val setHasTappedWorkshopsTabUseCase: SetHasTappedWorkshopsTabUseCase,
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
) : CommonMainViewModel(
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

    // Created with no value, so it reads null and observers are not called until a load sets it;
    // treat null as not yet known.
    @JvmField
    val hasTappedWorkshopsTab: MutableLiveData<Boolean?> = MutableLiveData()

    fun hasTappedWorkshopsTab(): LiveData<Boolean?> {
        return hasTappedWorkshopsTab
    }

    fun markWorkshopTabTapped() {
        viewModelScope.launch {
            // The qualified this passes the view model rather than the coroutine scope, which is
            // the receiver inside launch.
            LaunchMarkWorkshopsTabCoroutine(this@CommonPartnerMainViewModel).launch()
        }
    }

    fun getHasTappedWorkshopsTab() {
        viewModelScope.launch {
            // Each call starts a new coroutine, so overlapping resumes can run loads at the same
            // time.
            LaunchWorkshopsTabLoadCoroutine(this@CommonPartnerMainViewModel).launch()
        }
    }

    // Reloading after super.onResume on every resume lets a tap saved elsewhere show up when the
    // screen returns.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getHasTappedWorkshopsTab()
    }

}

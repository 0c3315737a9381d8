/*
 * Holds shared logic for main-screen billing view models: it reads stored timestamps and flags for
 * the rating card, popups, premium popup, login session and upgrade screen, and publishes each one
 * into an untyped LiveData. onCreate starts every read and the device-info update, and onResume
 * repeats only the two popup reads. The mark methods write through setter use cases but do not
 * touch the LiveData, so a new value shows up only when the matching read runs again.
 * validateHomeRatingCard decides on the rating card from the shown and dismissed timestamps.
 */
package com.cyletix.lasting.v2.scenes.main.home

import app.rating.GetHasCompletedAppRatingUseCase
import app.rating.GetLastDismissedRatingTimestampUseCase
import app.rating.GetLastShownRatingTimestampUseCase
import app.rating.SetHasCompletedAppRatingUseCase
import app.rating.SetLastDismissedRatingCardTimestampUseCase
import app.rating.SetLastShownRatingCardTimestampUseCase
import app.retreat.RetreatPopupTimestampQuery as GetLastShownPopupTimestampUseCase
import app.retreat.SaveRetreatPopupTimestamp as SetLastShownPopupTimestampUseCase
import login.SessionTimestampGetter as GetLoginSessionTimestampUseCase
import app.premium.PremiumPreferenceGetter
import app.premium.PremiumPreferenceResetter
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.upgrade.GetLastViewedUpgradeTimestampUseCase
import app.upgrade.SetLastViewedUpgradeTimestampUseCase
import app.device.UpdateDeviceUseCase
import android.os.Build
import app.startup.AppVersion
import app.startup.StartupRequest
import app.adapters3.FetchUserUseCase
import app.adapters3.PairedRecordAdapter as ValidatePurchaseUseCase
import kotlinx.datetime.LocalDateTime as ReminderTime
import kotlinx.datetime.DateTimeUnit as DateTimeConstants
import app.time.elapsedUntilNow
import dates.DateUtils
import app.auth.usecase.LogoutUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import kotlinx.coroutines.launch

abstract class CommonMainViewModel(
    val getLastShownRatingTimestampUseCase: GetLastShownRatingTimestampUseCase,
    val setLastShownRatingCardTimestampUseCase: SetLastShownRatingCardTimestampUseCase,
    val getLastDismissedRatingTimestampUseCase: GetLastDismissedRatingTimestampUseCase,
    val setLastDismissedRatingCardTimestampUseCase: SetLastDismissedRatingCardTimestampUseCase,
    val getHasCompletedAppRatingUseCase: GetHasCompletedAppRatingUseCase,
    val setHasCompletedAppRatingUseCase: SetHasCompletedAppRatingUseCase,
    val getLastShownPopupTimestampUseCase: GetLastShownPopupTimestampUseCase,
    val setLastShownPopupTimestampUseCase: SetLastShownPopupTimestampUseCase,
    val getLoginSessionTimestampUseCase: GetLoginSessionTimestampUseCase,
    val getPremiumPopupTimestampUseCase: PremiumPreferenceGetter,
    val setPremiumPopupTimestampUseCase: PremiumPreferenceResetter,
    val getLastViewedUpgradeTimestampUseCase: GetLastViewedUpgradeTimestampUseCase,
    val setLastViewedUpgradeTimestampUseCase: SetLastViewedUpgradeTimestampUseCase,
    val updateDeviceUseCase: UpdateDeviceUseCase,
    fetchUserUseCase: FetchUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: PremiumFlagGetter,
    setFirstPurchaseUseCase: PremiumFlagSetter,
    logoutUseCase: LogoutUseCase
): BaseBillingViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    logoutUseCase
) {
    /**
     * Each field holds exactly what its use case returns, typed as Any?, so observers must cast it
     * themselves.
     */
    val hasCompletedRating = MutableLiveData<Any?>()
    val lastShownRatingCard = MutableLiveData<Any?>()
    val lastDismissedRatingCard = MutableLiveData<Any?>()
    val lastShownPopup = MutableLiveData<Any?>()
    val lastShownPremiumPopup = MutableLiveData<Any?>()
    val lastLoginSessionTimestamp = MutableLiveData<Any?>()
    val lastViewedUpgradeTimestamp = MutableLiveData<Any?>()
    val deviceInfoStatus = MutableLiveData<Any?>()

    /**
     * Each read runs in its own coroutine, so the order in which these LiveData update is not
     * guaranteed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getHasCompletedAppRating()
        getLastShownRatingCardTimestamp()
        getLastDismissedRatingCardTimestamp()
        getLoginSessionTimeStamp()
        getLastViewedUpgradeTimeStamp()
        getLastShownPopupTimestamp()
        getPremiumPopupTimestamp()
        updateUserDeviceInfo()
    }

    /**
     * Only the two popup timestamps are re-read on each resume; the other values are read once per
     * creation.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        getLastShownPopupTimestamp()
        getPremiumPopupTimestamp()
    }

    fun getLastShownRatingCardTimestamp() {
        viewModelScope.launch {
            val timeStamp = getLastShownRatingTimestampUseCase.execute()
            lastShownRatingCard.value = timeStamp
        }
    }

    fun getLastDismissedRatingCardTimestamp() {
        viewModelScope.launch {
            val timestamp = getLastDismissedRatingTimestampUseCase.execute()
            lastDismissedRatingCard.value = timestamp
        }
    }

    /**
     * lastShownRatingCard, lastDismissedRatingCard and hasCompletedRating are not updated by these
     * three mark methods.
     */
    fun markAppRatingCompleted() {
        viewModelScope.launch {
            setHasCompletedAppRatingUseCase.execute(Unit)
        }
    }

    fun markAppRatingDismissed() {
        viewModelScope.launch {
            setLastDismissedRatingCardTimestampUseCase.execute(Unit)
        }
    }

    fun markAppRatingShown() {
        viewModelScope.launch {
            setLastShownRatingCardTimestampUseCase.execute(Unit)
        }
    }

    fun getHasCompletedAppRating() {
        viewModelScope.launch {
            val hasCompletedRatingValue = getHasCompletedAppRatingUseCase.execute()
            hasCompletedRating.value = hasCompletedRatingValue
        }
    }

    /**
     * lastShownPopup reflects this write only after the next resume or an explicit
     * getLastShownPopupTimestamp call.
     */
    fun markPopupShown() {
        viewModelScope.launch {
            setLastShownPopupTimestampUseCase.execute(Unit)
        }
    }

    /**
     * lastShownPremiumPopup reflects this write only after the next resume, when onResume calls
     * getPremiumPopupTimestamp.
     */
    fun markPremiumPopupShown(){
        viewModelScope.launch {
            setPremiumPopupTimestampUseCase.execute()
        }
    }

    /**
     * lastViewedUpgradeTimestamp shows this only after getLastViewedUpgradeTimeStamp runs again,
     * which happens only on create unless a caller invokes it.
     */
    fun markUpgradeShown(){
        viewModelScope.launch {
            setLastViewedUpgradeTimestampUseCase.execute(Unit)
        }
    }

    fun getLastShownPopupTimestamp() {
        viewModelScope.launch {
            val lastShownPopupTimestampValue = getLastShownPopupTimestampUseCase.execute()
            lastShownPopup.value = lastShownPopupTimestampValue
        }
    }

    /**
     * Called only from onCreate.
     */
    private fun getLoginSessionTimeStamp() {
        viewModelScope.launch {
            val loginTimestamp = getLoginSessionTimestampUseCase.execute()
            lastLoginSessionTimestamp.value = loginTimestamp
        }
    }

    fun getPremiumPopupTimestamp(){
        viewModelScope.launch {
            val timestamp = getPremiumPopupTimestampUseCase.execute()
            lastShownPremiumPopup.value = timestamp
        }
    }

    fun getLastViewedUpgradeTimeStamp(){
        viewModelScope.launch {
            val viewedUpgradeTimestamp = getLastViewedUpgradeTimestampUseCase.execute()
            lastViewedUpgradeTimestamp.value = viewedUpgradeTimestamp
        }
    }

    private fun updateUserDeviceInfo() {
        viewModelScope.launch {
            // The request carries the device model, the Android release string and the fixed app
            // version given here; the result is published to deviceInfoStatus as returned.
            val isDeviceInfoUpdated = updateDeviceUseCase.execute(StartupRequest(Build.MODEL, Build.VERSION.RELEASE, AppVersion("2.1.21")))
            deviceInfoStatus.value = isDeviceInfoUpdated
        }
    }

    /**
     * These accessors expose the same mutable fields as read-only LiveData.
     */
    fun deviceInfoStatus(): LiveData<Any?> = deviceInfoStatus

    fun hasCompletedRating(): LiveData<Any?> = hasCompletedRating

    fun lastDismissedRatingCard(): LiveData<Any?> = lastDismissedRatingCard

    fun lastLoginSessionTimestamp(): LiveData<Any?> = lastLoginSessionTimestamp

    fun lastShownPopup(): LiveData<Any?> = lastShownPopup

    fun lastShownPremiumPopup(): LiveData<Any?> = lastShownPremiumPopup

    fun lastShownRatingCard(): LiveData<Any?> = lastShownRatingCard

    fun lastViewedUpgradeTimestamp(): LiveData<Any?> = lastViewedUpgradeTimestamp

    /**
     * Purchase success and purchase errors are ignored at this level; subclasses can override
     * these callbacks.
     */
    override fun onPurchased(purchase: Purchase) {
    }

    override fun onPurchaseError(error: String) {
    }

    /**
     * Returns false when at least 90 days lie between the last shown rating card and now or,
     * if it was never shown, at least 30 days between the last dismissal and now.
     */
    fun validateHomeRatingCard(
        lastShownRatingResult: ReminderTime?,
        lastDismissedRatingCard: ReminderTime?
    ): Boolean {
        // Once a shown timestamp exists, the dismissal is never checked; e.g. shown 10 days ago
        // and dismissed 40 days ago still returns true.
        if (lastShownRatingResult != null) {
            // Elapsed days are counted by elapsedUntilNow from the stored time to now; shown 100
            // days ago gives false.
            val daysBetween = lastShownRatingResult.elapsedUntilNow(DateTimeConstants.DAY)
            if (daysBetween >= 90L ) {
                return false
            }
        } else if (lastDismissedRatingCard != null) {
            // Reached only when the card was never shown; dismissed 45 days ago gives false.
            val daysBetween = lastDismissedRatingCard.elapsedUntilNow(DateTimeConstants.DAY)
            if (daysBetween >= 30L ) {
                return false
            }
        }
        // Also returned when both timestamps are null.
        return true
    }
}

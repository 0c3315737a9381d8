/*
 * Shared base for the sign-in view models. Subclasses call signedIn once their own request
 * succeeds, and signedIn runs the follow-up steps through launcher functions that take no
 * arguments here. The series result is exposed both as a field for Java and as a read-only
 * LiveData getter.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters3.PairedDeviceAdapter
import app.auth.usecase.LogoutUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase
import app.login.tasks.fetchWelteRioLauncher
import app.login.tasks.setLoginTimestampLauncher
import app.login.tasks.updateDeviceInfoLauncher
import app.resource.Resource
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import app.di.ServiceLocator
import sync.SyncDataClient
import com.garvovel.core.utils.analytics.Values
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the sign-in view models (email, magic link, sign-up): what follows a successful sign-in
 * (session timestamp, device info, the user's series) and the series result the screens observe.
 */
abstract class BaseAuthViewModel(
    @JvmField val fetchWelteRioUseCase: FetchWelteRioUseCase,
    @JvmField val updateDeviceUseCase: UpdateDeviceUseCase,
    @JvmField val setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    @JvmField val updateDailyReflectionUseCase: PairedDeviceAdapter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    /** The signed-in user's series, published after each fetch. */
    @JvmField
    val welteRioResult: MutableLiveData<Resource<List<WelteRio>>> = MutableLiveData()

    /**
     * A read-only view of the same object, for observers that must not post to it.
     */
    fun welteRioResult(): LiveData<Resource<List<WelteRio>>> = welteRioResult

    /** The screen the sign-in happens on, for the analytics events. */
    abstract fun getTrackingLocation(): Values

    /** Runs [block] in this view model's scope (cancelled when the view model is cleared). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** Stores when this session signed in. */
    fun setLoggedInTimestamp() {
        setLoginTimestampLauncher()
    }

    /** Sends this device's model, OS and app version for the signed-in user. */
    fun updateUserDeviceInfo() {
        updateDeviceInfoLauncher()
    }

    /**
     * What follows every sign-in (as the magic-link sign-in does it): the user is kept as the
     * signed-in user before analytics identify reads the premium flag, the session timestamp is
     * stored, the device is registered when the user carries a token, and the user's series are
     * fetched (published on [welteRioResult]).
     */
    protected fun signedIn(user: User) {
        ServiceLocator.session().user = user
        setLoggedInTimestamp()
        val context = ServiceLocator.context()
        // Identify carries the user, the sync flag, the premium flag and a fixed app version
        // string.
        Analytics.identify(
            IdentifyConfig(user, SyncDataClient(context).syncDataAsBool(), ServiceLocator.session().isPremium, "2.1.21")
        )
        // A null, empty or whitespace-only token skips the device update, but the series fetch
        // below still runs.
        if (!user.token.isNullOrBlank()) {
            updateUserDeviceInfo()
        }
        fetchWelteRioLauncher()
    }
}

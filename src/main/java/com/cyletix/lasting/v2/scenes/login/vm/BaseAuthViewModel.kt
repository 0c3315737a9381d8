package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters3.PairedDeviceAdapter
import app.auth.usecase.LogoutUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import app.login.SetLoginSessionTimestampUseCase
import app.login.tasks.fetchWelteRioLauncher
import app.login.tasks.setLoginTimestampLauncher
import app.login.tasks.updateDeviceInfoLauncher
import app.resource.Resource
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.WelteRio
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
}

/*
 * Email sign-in view model. emailLogin starts the request through EmailLoginLauncher, and
 * onUserLoggedIn runs the shared signed-in steps and reports the login. The current user is read
 * back from the last result published on loginResult.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters3.PairedDeviceAdapter
import app.auth.usecase.EmailLoginUseCase
import app.auth.usecase.LogoutUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase
import app.login.tasks.EmailLoginLauncher
import app.login.tasks.enableReminderLauncher
import app.resource.Resource
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.Analytics
import kotlinx.coroutines.launch

/**
 * Email and password sign-in: loginResult carries the request's state and the signed-in user.
 */
abstract class CommonLoginViewModel(
    @JvmField val emailLoginUseCase: EmailLoginUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    logoutUseCase: LogoutUseCase
) : BaseAuthViewModel(
    fetchWelteRioUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase
) {

    @JvmField
    val loginResult: MutableLiveData<Resource<User>> = MutableLiveData()

    fun loginResult(): LiveData<Resource<User>> = loginResult

    /** The user of the last successful sign-in. */
    val user: User?
        get() = loginResult.value?.data

    /**
     * This location is sent with the login analytics events.
     */
    override fun getTrackingLocation(): Values = Values.LOCATION_LOGIN

    fun emailLogin(email: String, password: String) {
        viewModelScope.launch {
            // The request runs in viewModelScope, so clearing the view model cancels it.
            EmailLoginLauncher(this@CommonLoginViewModel, email, password)(this)
        }
    }

    /** The email sign-in succeeded: keep the user, then fetch their series. */
    fun onUserLoggedIn(user: User) {
        signedIn(user)
        // Tracked after signedIn, so the session user is already set when the event fires.
        Analytics.trackLoginEvent(Values.METHOD_EMAIL)
    }

    /** Turns the daily reflection reminder on for [user]. */
    fun enableDailyReflectionReminder(user: User) {
        // Delegates to the launcher function; nothing here waits for a result.
        enableReminderLauncher(user)
    }
}

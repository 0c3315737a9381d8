/*
 * Sign-up view model. emailCreateAccount starts the request through CreateAccountLauncher.
 * onUserAccountCreated runs the shared signed-in steps, sends the sign-up analytics event and
 * stores the creation timestamp. The screen sets the organisation code beforehand, and it is read
 * only when the sign-up is reported.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters3.PairedDeviceAdapter
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.SignUpUseCase
import app.prefs.strings.StringPreferenceWriter as SetAccountTimestampUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase
import app.login.tasks.CreateAccountLauncher
import app.resource.Resource
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.Analytics
import app.login.tasks.StoreAccountTimestampLauncher
import kotlinx.coroutines.launch

/**
 * Sign-up with email and password (with the organisation code the user may have entered first);
 * createAccountResult carries the request's state and the new user.
 */
abstract class CommonCreateAccountViewModel(
    @JvmField val setAccountTimestampUseCase: SetAccountTimestampUseCase,
    @JvmField val createAccountUseCase: SignUpUseCase,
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

    /** The organisation (subscription) code the account is created with, if any. */
    var organisationCode: String? = null
        /**
         * The setter is private, so the screen changes the code only through setOrganisationCode.
         */
        private set

    @JvmField
    val createAccountResult: MutableLiveData<Resource<User>> = MutableLiveData()

    fun createAccountResult(): LiveData<Resource<User>> = createAccountResult

    /**
     * Tags this view model's analytics events with the sign-up screen.
     */
    override fun getTrackingLocation(): Values = Values.LOCATION_SIGN_UP

    fun setOrganisationCode(code: String?) {
        organisationCode = code
    }

    /**
     * The account was created and signed in: keep the user (then fetch their series), report the
     * sign-up, and store when the account was created.
     */
    fun onUserAccountCreated(user: User) {
        // Runs first, so the user is already stored in the session before the event and the
        // timestamp.
        signedIn(user)
        // A user without an email is reported with an empty string; a null code is passed as it
        // is.
        Analytics.trackSignUpSuccessEvent(Values.METHOD_EMAIL, user.email.orEmpty(), organisationCode)
        viewModelScope.launch {
            // The launcher is built with this view model and invoked with no scope argument inside
            // the coroutine.
            StoreAccountTimestampLauncher(user.createdAt, this@CommonCreateAccountViewModel, user.id)()
        }
    }

    fun emailCreateAccount(email: String, password: String) {
        viewModelScope.launch {
            // Here the launcher gets the coroutine's scope as its argument.
            CreateAccountLauncher(this@CommonCreateAccountViewModel, email, password)(this)
        }
    }
}

/*
 * Drives magic-link sign-in. requestMagicLink and loginWithMagicLink each start a coroutine in
 * viewModelScope that hands the email or code to a launcher object, and outcomes are exposed
 * through the magicLinkResult and magicLinkUser LiveData. onUserLoggedIn is the completion step:
 * it stores the user in the ServiceLocator session, records the login timestamp, identifies the
 * user to analytics and logs a magic-link login event. It then updates device info when the user
 * has a token and starts the fetch launcher. The remaining dependencies go to BaseAuthViewModel.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import app.login.tasks.fetchWelteRioLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import sync.SyncDataClient as ConnectivityChecker
import app.logging.Logger as Loggers
import app.logging.LogTagFactory
import app.auth.RequestMagicLinkUseCase
import app.auth.usecase.MagicLinkLoginUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase
import app.adapters3.PairedDeviceAdapter
import app.auth.usecase.LogoutUseCase
import app.login.tasks.MagicLinkLoginLauncher
import app.login.tasks.MagicLinkRequestLauncher
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import com.garvovel.core.utils.analytics.Values
import kotlinx.coroutines.launch
import app.resource.Resource

class MagicLinkViewModel(
    @JvmField val requestMagicLinkUseCase: RequestMagicLinkUseCase,
    @JvmField val magicLinkLoginUseCase: MagicLinkLoginUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    logoutUseCase: LogoutUseCase
) : BaseAuthViewModel(
    fetchWelteRioUseCase, updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase
) {

    override fun getTrackingLocation(): Values {
        return Values.LOCATION_LOGIN
    }

    private fun trackLoginEvent() {
        Analytics.trackLoginEvent(Values.METHOD_MAGIC_LINK)
    }

    /**
     * Starts as null rather than empty, so observers get an explicit null until a token is set.
     */
    var magicLinkToken: MutableLiveData<String?> = MutableLiveData(null)

    @JvmField
    val magicLinkResult: MutableLiveData<Resource<Boolean?>> = MutableLiveData()
    @JvmField
    val magicLinkUser: MutableLiveData<Resource<User?>> = MutableLiveData()

    /**
     * These accessors return the same objects as the public fields, typed as read-only LiveData.
     */
    fun magicLinkResult(): LiveData<Resource<Boolean?>> {
        return magicLinkResult
    }

    fun magicLinkUser(): LiveData<Resource<User?>> {
        return magicLinkUser
    }


    fun onUserLoggedIn(user: User) {
        // Store the user in the shared session before reporting the login
        ServiceLocator.session().user = user
        // Runs after the session holds the user, so the timestamp is saved for the user just set.
        setLoggedInTimestamp()
        val context = ServiceLocator.context()
        // Connectivity and premium state are sampled once at login and passed to analytics with
        // the user and a fixed version string; later changes are not reported here.
        val isConnected = ConnectivityChecker(context).isConnected()
        val isPremium = ServiceLocator.session().isPremium
        Analytics.identify(IdentifyConfig(user, isConnected, isPremium, "2.1.21"))
        trackLoginEvent()
        // A null, empty or whitespace-only token skips the device update, but the fetch launcher
        // below still runs.
        if (!user.token.isNullOrBlank()) {
            updateUserDeviceInfo()
        }
        fetchWelteRioLauncher()
    }

    fun requestMagicLink(email: String) {
        val log = Loggers.instance
        // The tag is built from this instance, so the debug line carrying the email is attributed
        // to this view model.
        log.tag(LogTagFactory.tagFor(this))
        log.debug("get magic link for [$email]")
        // The call returns at once, and the launcher's work is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            MagicLinkRequestLauncher(email)
        }
    }

    fun loginWithMagicLink(magicLinkCode: String) {
        viewModelScope.launch {
            // Here this is the coroutine scope, not the view model, so the launcher runs inside
            // this coroutine.
            MagicLinkLoginLauncher(this, magicLinkCode)
        }

    }

}

/*
 * Extends the email sign-in view model with two partner steps, each launched in viewModelScope.
 * One enables the partner notifications through UpdatePartnerLoginNotificationsLauncher. The other
 * loads the partner's series through PartnerLoginLauncher.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.viewModelScope
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedTaskAdapter
import app.auth.usecase.EmailLoginUseCase
import app.auth.usecase.LogoutUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase
import app.login.tasks.PartnerLoginLauncher
import app.login.tasks.UpdatePartnerLoginNotificationsLauncher
import app.bridge.FetchPartnerWelteRioUseCase
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.launch

/**
 * Sign-in for an account that may be paired: also turns the partner notifications on and loads
 * the partner's series.
 */
abstract class CommonPartnerLoginViewModel(
    @JvmField val updatePartnerNotificationsUseCase: PairedTaskAdapter,
    @JvmField val fetchPartnerWelteRioUseCase: FetchPartnerWelteRioUseCase,
    emailLoginUseCase: EmailLoginUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    logoutUseCase: LogoutUseCase
) : CommonLoginViewModel(
    emailLoginUseCase,
    fetchWelteRioUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase
) {

    /** Turns on the partner's session-completed and comparison-ready notifications for [user]. */
    fun enablePartnerNotifications(user: User) {
        viewModelScope.launch {
            // Gets this view model and the coroutine's scope, as the sign-up variant's launcher
            // does.
            UpdatePartnerLoginNotificationsLauncher(user, this@CommonPartnerLoginViewModel)(this)
        }
    }

    /** Loads the partner's series into the partner series store. */
    fun fetchPartnerWelteRio() {
        viewModelScope.launch {
            // Invoked inside the launched coroutine; clearing the view model cancels that
            // coroutine.
            PartnerLoginLauncher()
        }
    }
}

/*
 * Adds one step to the sign-up view model: enabling partner notifications. That step runs in the
 * view model's scope, with the user and this view model handed to
 * UpdatePartnerNotificationsLauncher. Everything else, including the sign-up, its result and the
 * signed-in steps, comes from CommonCreateAccountViewModel.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.viewModelScope
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedTaskAdapter
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.SignUpUseCase
import app.prefs.strings.StringPreferenceWriter as SetAccountTimestampUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase
import app.login.tasks.UpdatePartnerNotificationsLauncher
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.launch

/**
 * Sign-up that also turns the partner notifications on for the new user.
 */
abstract class CommonPartnerCreateAccountViewModel(
    @JvmField val updatePartnerNotificationsUseCase: PairedTaskAdapter,
    setAccountTimestampUseCase: SetAccountTimestampUseCase,
    createAccountUseCase: SignUpUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    logoutUseCase: LogoutUseCase
) : CommonCreateAccountViewModel(
    setAccountTimestampUseCase,
    createAccountUseCase,
    fetchWelteRioUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase
) {

    /** Turns on the partner's session-completed and comparison-ready notifications for [user]. */
    fun enablePartnerNotifications(user: User) {
        // The update runs asynchronously, so the caller doesn't wait for it.
        viewModelScope.launch {
            // The launcher is given this view model and invoked with the coroutine's scope;
            // clearing the view model cancels it.
            UpdatePartnerNotificationsLauncher(user, this@CommonPartnerCreateAccountViewModel)(this)
        }
    }
}

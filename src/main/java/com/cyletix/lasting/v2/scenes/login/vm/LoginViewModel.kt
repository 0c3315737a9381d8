/*
 * Declares a login view model with no behaviour of its own. It hands its eight constructor
 * dependencies to CommonPartnerLoginViewModel, and its six lifecycle overrides only call the
 * superclass.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.LifecycleOwner
import app.adapters3.PairedTaskAdapter
import app.adapters3.PairedDeviceAdapter
import app.bridge.FetchPartnerWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.auth.usecase.EmailLoginUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase
import app.auth.usecase.LogoutUseCase

/**
 * The dependencies are forwarded by position, so the argument order must stay in step with the
 * superclass constructor whenever either side changes.
 */
class LoginViewModel (
    updatePartnerNotificationsUseCase: PairedTaskAdapter,
    fetchPartnerWelteRioUseCase: FetchPartnerWelteRioUseCase,
    emailLoginUseCase: EmailLoginUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    logoutUseCase: LogoutUseCase
) : CommonPartnerLoginViewModel(updatePartnerNotificationsUseCase, fetchPartnerWelteRioUseCase, emailLoginUseCase, fetchWelteRioUseCase, updateDeviceUseCase, setLoginSessionTimestampUseCase, updateDailyReflectionUseCase, logoutUseCase) {

/**
 * Each override below calls only super, so the lifecycle behaviour here is exactly that of
 * CommonPartnerLoginViewModel.
 */
override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
}
override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
}
override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
}
override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
}
override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
}
override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
}
}

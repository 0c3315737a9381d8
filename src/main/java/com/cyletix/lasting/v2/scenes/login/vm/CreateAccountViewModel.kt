package com.cyletix.lasting.v2.scenes.login.vm

import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedTaskAdapter
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.SignUpUseCase
import app.prefs.strings.StringPreferenceWriter as SetAccountTimestampUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import login.SessionTimestampSaver as SetLoginSessionTimestampUseCase

/**
 * The sign-up screen's view model (CreateAccountFragment); the behaviour is in its bases. The
 * parameters come in the order the Koin definition passes them.
 */
class CreateAccountViewModel(
    updatePartnerNotificationsUseCase: PairedTaskAdapter,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    setAccountTimestampUseCase: SetAccountTimestampUseCase,
    createAccountUseCase: SignUpUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    logoutUseCase: LogoutUseCase
) : CommonPartnerCreateAccountViewModel(
    updatePartnerNotificationsUseCase,
    setAccountTimestampUseCase,
    createAccountUseCase,
    fetchWelteRioUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase
)

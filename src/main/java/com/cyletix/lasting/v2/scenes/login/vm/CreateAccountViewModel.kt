package com.cyletix.lasting.v2.scenes.login.vm

import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedTaskAdapter
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.SignUpUseCase
import app.bridge.FetchWelteRioUseCase
import app.device.UpdateDeviceUseCase
import app.login.SetLoginSessionTimestampUseCase

/**
 * The sign-up screen's view model (CreateAccountFragment); the behaviour is in its bases.
 */
class CreateAccountViewModel(
    updatePartnerNotificationsUseCase: PairedTaskAdapter,
    createAccountUseCase: SignUpUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    updateDeviceUseCase: UpdateDeviceUseCase,
    setLoginSessionTimestampUseCase: SetLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase: PairedDeviceAdapter,
    logoutUseCase: LogoutUseCase
) : CommonPartnerCreateAccountViewModel(
    updatePartnerNotificationsUseCase,
    createAccountUseCase,
    fetchWelteRioUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase
)

/*
 * A welcome-screen view model with no members of its own: the five use cases go unchanged, in the
 * same order, to BaseOnboardingViewModel, which holds all of its state and behaviour.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.BooleanAdapter
import app.bridge.FetchWelteRioUseCase
import app.auth.usecase.LogoutUseCase

class WelcomeViewModel(
    fetchUserUseCase: BooleanAdapter,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    logoutUseCase: LogoutUseCase
) : BaseOnboardingViewModel(
    fetchUserUseCase,
    fetchWelteRioUseCase,
    fetchSeriesByIdUseCase,
    fetchNextSessionUseCase,
    logoutUseCase
)

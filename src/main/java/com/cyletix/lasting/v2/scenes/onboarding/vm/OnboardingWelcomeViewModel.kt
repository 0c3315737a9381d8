/*
 * A welcome-screen view model that adds no behaviour of its own: it passes its five use cases to
 * BaseOnboardingViewModel in the same order, so all state and fetching live in that base class.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.BooleanAdapter
import app.bridge.FetchWelteRioUseCase
import app.auth.usecase.LogoutUseCase

class OnboardingWelcomeViewModel(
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

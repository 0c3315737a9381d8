/*
 * Teen welcome view model that only forwards its use cases to OnboardingWebViewModel, so in
 * onCreate it starts the user fetch and then the WelteRio fetch with useCache true.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import app.auth.usecase.LogoutUseCase
import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.FetchUserUseCase
import app.bridge.FetchWelteRioUseCase

class OnboardingWebTeenWelcomeViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    logoutUseCase: LogoutUseCase
) : OnboardingWebViewModel(
    fetchUserUseCase,
    fetchWelteRioUseCase,
    fetchSeriesByIdUseCase,
    fetchNextSessionUseCase,
    logoutUseCase
)

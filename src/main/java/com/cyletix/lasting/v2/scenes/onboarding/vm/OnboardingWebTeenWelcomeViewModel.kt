package com.cyletix.lasting.v2.scenes.onboarding.vm

import auth.LogoutUseCase
import series.FetchSeriesByIdUseCase
import session.FetchNextSessionUseCase
import user.FetchUserUseCase
import welterio.FetchWelteRioUseCase

/**
 * Adds nothing to OnboardingWebViewModel. It fetches the user and then the user series on create.
 */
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

package com.cyletix.lasting.v2.scenes.onboarding.vm

import auth.LogoutUseCase
import series.FetchSeriesByIdUseCase
import session.FetchNextSessionUseCase
import user.FetchUserUseCase
import welterio.FetchWelteRioUseCase

/**
 * Adds nothing to the base. It gets only the user fetch on create and the on-demand loaders.
 */
class OnboardingPairedViewModel(
    fetchUserUseCase: FetchUserUseCase,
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

/*
 * Partner-invite onboarding view model with no members of its own; every dependency goes straight
 * to BaseOnboardingViewModel, so it behaves like the base and fetches the user when onCreate runs.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import app.auth.usecase.LogoutUseCase
import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.FetchUserUseCase
import app.bridge.FetchWelteRioUseCase

class OnboardingPartnerInviteViewModel(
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

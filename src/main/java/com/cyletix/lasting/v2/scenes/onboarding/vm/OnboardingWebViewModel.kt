/*
 * Open base for the web onboarding screens that adds a WelteRio fetch on creation to the base user
 * fetch.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.LifecycleOwner
import app.auth.usecase.LogoutUseCase
import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.FetchUserUseCase
import app.bridge.FetchWelteRioUseCase

open class OnboardingWebViewModel(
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
) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs after super.onCreate, so the user fetch is launched first; the two coroutines are
        // independent and neither waits for the other.
        fetchWelteRio()
    }
}

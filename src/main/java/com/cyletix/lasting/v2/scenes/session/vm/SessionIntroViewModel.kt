/*
 * Session intro view model built on the onboarding base. Its five use cases pass unchanged to
 * BaseOnboardingViewModel, and each lifecycle start asks the base to load the next-up session. It
 * also keeps a web-onboarding flag and an analytics map whose location entry is reset to the
 * onboarding value on every assignment.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import androidx.lifecycle.LifecycleOwner
import app.session.fetch.FetchNextSessionUseCase
import app.fetch.FetchSeriesByIdUseCase
import app.bridge.FetchWelteRioUseCase as FetchUserSeriesUseCase
import app.adapters3.FetchUserUseCase
import app.auth.usecase.LogoutUseCase
import app.logging.Logger
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values

class SessionIntroViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchWelteRioUseCase: FetchUserSeriesUseCase,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    logoutUseCase: LogoutUseCase,
) : BaseOnboardingViewModel(
    fetchUserUseCase,
    fetchWelteRioUseCase,
    fetchSeriesByIdUseCase,
    fetchNextSessionUseCase,
    logoutUseCase
) {
    /**
     * The generated setter gets another JVM name because setFromWebOnboarding(Boolean) below would
     * otherwise have the same JVM signature.
     */
    @set:JvmName("assignFromWebOnboarding")
    var fromWebOnboarding = false

    /** The web onboarding's intro marks the view model as coming from there. */
    fun setFromWebOnboarding(value: Boolean) {
        fromWebOnboarding = value
    }

    /**
     * The setter writes into the map it is given, so the caller's map gains the location entry. If
     * that write throws, the error is logged and the new map is kept anyway.
     */
    var mAnalyticProperties: MutableMap<EventProperty, Any?> = mutableMapOf(Pair(EventProperty.LOCATION, Values.LOCATION_ONBOARDING))
        set(value) {
            try {
                field = value
                field[EventProperty.LOCATION] = Values.LOCATION_ONBOARDING
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadNextUpSession()
    }
}

/*
 * Web onboarding view model that, besides the inherited user and WelteRio fetches, loads series
 * recommendations for a session and then adds them to the user's home. Each step runs in a fresh
 * viewModelScope coroutine and hands this view model, which carries the two extra use cases, to a
 * task object.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import kotlinx.coroutines.launch
import recommendations.SessionRecommendationsInfoResult
import app.fetch.FetchSeriesByIdUseCase
import app.fetch.FetchSessionSeriesRecommendationsUseCase as FetchSeriesRecommendationsUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.FetchUserUseCase
import app.bridge.AddWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.onboarding.tasks.AddWelteRioJob
import app.onboarding.tasks.FetchRecommendationsLauncher
import app.resource.Resource as Result

class OnboardingWebRecommendationsViewModel(
    fetchUserUseCase: FetchUserUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    logoutUseCase: LogoutUseCase,
    internal val fetchSeriesRecommendationsUseCase: FetchSeriesRecommendationsUseCase,
    internal val addWelteRioUseCase: AddWelteRioUseCase
) : OnboardingWebViewModel(
    fetchUserUseCase,
    fetchWelteRioUseCase,
    fetchSeriesByIdUseCase,
    fetchNextSessionUseCase,
    logoutUseCase
) {

    /**
     * Observers read it through seriesRecommendationsResult(), which returns it as
     * plain LiveData.
     */
    internal val seriesRecommendationsResult: MutableLiveData<Result<SessionRecommendationsInfoResult>> =
        MutableLiveData()

    fun fetchRecommendations(sessionId: Long) {
        viewModelScope.launch {
            // The launcher is invoked as a function and receives the coroutine's scope, this view
            // model and the session id, in that order.
            FetchRecommendationsLauncher(this, this@OnboardingWebRecommendationsViewModel, sessionId)()
        }
    }

    /**
     * Adds every recommended series to the user's home, then publishes the recommendations (AddWelteRioJob).
     */
    fun checkIfRecommendationsAreAddedToHome(result: app.resource.Result) {
        // result is app.resource.Result spelled out in full, because the name Result in this file
        // is an import alias for Resource, so the two are different types.
        viewModelScope.launch {
            // Unlike the launcher above, this job gets no scope argument, only the result and this
            // view model.
            AddWelteRioJob(result, this@OnboardingWebRecommendationsViewModel).execute()
        }
    }

    fun seriesRecommendationsResult(): LiveData<Result<SessionRecommendationsInfoResult>> =
        seriesRecommendationsResult


}

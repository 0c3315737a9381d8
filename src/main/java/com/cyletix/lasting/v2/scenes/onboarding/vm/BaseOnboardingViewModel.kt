/*
 * Base for the onboarding screens, holding the fetch use cases and one LiveData per result. Each
 * fetch method starts a coroutine in viewModelScope and hands this whole view model to a launcher
 * or job object. Screens read results through the functions of the same names, which return those
 * fields typed as LiveData. When onCreate runs, the user fetch starts, and subclasses add their
 * own fetches by calling super first.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.NextSessionInfoResult
import com.garvovel.core.domain.model.UserInfoResult
import com.garvovel.core.domain.model.WelteRioResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.adapters3.FetchUserUseCase
import app.bridge.FetchWelteRioUseCase
import app.onboarding.tasks.FetchNextUpSessionJob
import app.onboarding.tasks.FetchSeriesDetailsLauncher
import app.onboarding.tasks.FetchUserLauncher2
import app.onboarding.tasks.FetchWelteRioLauncher
import app.resource.Resource as Result

abstract class BaseOnboardingViewModel(
    internal val fetchUserUseCase: FetchUserUseCase,
                              val fetchWelteRioUseCase: FetchWelteRioUseCase,
                              internal val fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
                              internal val fetchNextSessionUseCase: FetchNextSessionUseCase,
                              logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    val userResult = MutableLiveData<Result<UserInfoResult>>()
    /**
     * fetchWelteRio writes here.
     */
    val welteRioResult : MutableLiveData<Result<out WelteRioResult>> = MutableLiveData()
    val nextUpSessionResult : MutableLiveData<Result<NextSessionInfoResult>> = MutableLiveData()

    fun fetchUser() {
        // Each call launches a new coroutine, and nothing cancels or skips an earlier one, so two
        // calls run two fetches side by side.
        viewModelScope.launch {
            FetchUserLauncher2(this@BaseOnboardingViewModel).run()
        }
    }

    fun fetchSeriesById(seriesId: Long) {
        // The series goes into the shared store, where the session pages look it up.
        viewModelScope.launch {
            FetchSeriesDetailsLauncher(seriesId, this@BaseOnboardingViewModel).run()
        }
    }

    /**
     * useCache defaults to true, so the call from OnboardingWebViewModel.onCreate passes true.
     */
    fun fetchWelteRio(useCache: Boolean = true) {
        viewModelScope.launch {
            FetchWelteRioLauncher(this@BaseOnboardingViewModel, useCache).run()
        }
    }

    fun loadNextUpSession() {
        // Runs off the main thread, so the result is posted
        viewModelScope.launch(Dispatchers.IO) {
            // execute gets the launched coroutine's own scope, a child of viewModelScope, so it is
            // cancelled when the view model is cleared.
            FetchNextUpSessionJob(this@BaseOnboardingViewModel).execute(this)
        }
    }

    /**
     * The out projection matches the field's, so a Resource of any WelteRioResult subtype passes
     * through.
     */
    fun welteRioResult () : LiveData<Result<out WelteRioResult>> = welteRioResult
    fun nextUpSessionResult () : LiveData<Result<NextSessionInfoResult>> = nextUpSessionResult
    fun userResult () : LiveData<Result<UserInfoResult>> = userResult


    //Lifecycle methods
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetchUser()
    }


}

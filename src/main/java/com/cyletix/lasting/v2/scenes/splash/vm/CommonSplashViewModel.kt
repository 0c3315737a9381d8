/*
 * Base splash view model. When its lifecycle owner is created, it launches the auth check; callers
 * launch user loading and series prefetching on demand. Results are published through two
 * MutableLiveData fields, which the accessor methods return typed as read-only LiveData. Every
 * launch runs in viewModelScope and is cancelled when the view model is cleared. Subclasses decide
 * through handlePostUserData what happens once a user is known.
 */
package com.cyletix.lasting.v2.scenes.splash.vm

import app.resource.Resource
import app.auth.usecase.IsUserLoggedInUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.splash.startup.splashAuthLaunch
import app.splash.startup.splashUserLaunch
import app.splash.startup.splashWelteRioLaunch
import app.adapters3.BooleanAdapter
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import app.bridge.FetchWelteRioUseCase as FetchUserSeriesUseCase
import app.auth.usecase.LogoutUseCase
import kotlinx.coroutines.launch

abstract class CommonSplashViewModel(
    val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    val fetchWelteRioUseCase: FetchUserSeriesUseCase,
    val fetchUserUseCase: BooleanAdapter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(
    logoutUseCase
){

    /**
     * Public and mutable, so any holder can post to it; observers should subscribe through
     * authenticated().
     */
    val authenticatedResult = MutableLiveData<Resource<Boolean>>()
    /**
     * Typed Any?, so observers of userResult() must check the type of each value.
     */
    val userResult = MutableLiveData<Any?>()
    private fun validateUserExists() {
        viewModelScope.launch { splashAuthLaunch() }
    }

    fun authenticated(): LiveData<Resource<Boolean>> {
        return authenticatedResult
    }

    /**
     * Each call starts a new coroutine, and repeated calls are not merged.
     */
    fun loadUserData() {
        viewModelScope.launch { splashUserLaunch() }
    }

    fun userResult(): LiveData<Any?> {
        return userResult
    }

    fun preFetchWelteRio() {
        viewModelScope.launch {
            splashWelteRioLaunch()
        }
    }

    abstract fun handlePostUserData(user: User)

    /**
     * Runs only if this view model is registered as a lifecycle observer, and it repeats the auth
     * check on every onCreate of the owner.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        validateUserExists()
    }
}

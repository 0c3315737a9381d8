package com.cyletix.lasting.v2.scenes.splash.vm

import app.auth.usecase.IsUserLoggedInUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.splash.startup.SplashAuthLaunch
import app.splash.startup.SplashUserLaunch
import app.splash.startup.SplashWelteRioLaunch
import app.adapters3.BooleanAdapter
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import series.FetchUserSeriesUseCase
import app.auth.usecase.LogoutUseCase
import kotlinx.coroutines.launch

abstract class CommonSplashViewModel(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    val fetchWelteRioUseCase: FetchUserSeriesUseCase,
    val fetchUserUseCase: BooleanAdapter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(
    logoutUseCase
){

    /**
     * Private and mutable, exposed only as read-only LiveData through authenticated().
     */
    private val authenticatedResult = MutableLiveData<Any?>()
    /**
     * Public and mutable unlike authenticatedResult, so the startup launch helpers can post to it
     * directly.
     */
    val userResult = MutableLiveData<Any?>()
    private fun validateUserExists() {
        viewModelScope.launch { SplashAuthLaunch(this@CommonSplashViewModel) }
    }

    fun authenticated(): LiveData<Any?> {
        return authenticatedResult
    }

    fun loadUserData() {
        viewModelScope.launch { SplashUserLaunch(this@CommonSplashViewModel) }
    }

    fun userResult(): LiveData<Any?> {
        return userResult
    }

    fun preFetchWelteRio() {
        viewModelScope.launch {
            SplashWelteRioLaunch(this@CommonSplashViewModel)
        }
    }

    /**
     * Called with the loaded user so subclasses decide which extra data to prefetch.
     */
    abstract fun handlePostUserData(user: User)

    /**
     * The login check starts each time the lifecycle owner is created, after the base class has
     * handled onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        validateUserExists()
    }
}

/*
 * Drives sign-up, login by email, Facebook token or magic link, password reset, forgot-password
 * requests and logout, each launched as a coroutine in viewModelScope. Sign-up, Facebook login,
 * magic-link login and reset call their use case with authResult as the shared result target.
 * Email login, magic-link requests and forgot-password instead go through job objects that receive
 * the view model itself. Logout passes no result LiveData.
 */
package com.garvovel.core.presentation.viewModel

import app.auth.usecase.SignUpUseCase as CreateAccountUseCase
import app.auth.usecase.EmailLoginUseCase
import app.auth.usecase.FacebookLoginUseCase
import app.auth.ForgotPasswordUseCase
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.MagicLinkLoginUseCase
import app.auth.RequestMagicLinkUseCase as RequestMagicLinkLoginUseCase
import app.auth.usecase.ResetPasswordUseCase
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.EmailLoginLauncher
import app.viewmodel.jobs.ForgotPasswordJob
import app.viewmodel.jobs.MagicLinkRequestTask
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.resource.Resource
import app.resource.Status

class AuthViewModel : BaseViewModel() {

    /**
     * Each use case is resolved from Koin once, on first access, under a synchronized lazy.
     */
    val createAccountUseCase by lazy(SYNCHRONIZED) { get<CreateAccountUseCase>() }
    val emailLoginUseCase by lazy(SYNCHRONIZED) { get<EmailLoginUseCase>() }
    val facebookLoginUseCase by lazy(SYNCHRONIZED) { get<FacebookLoginUseCase>() }
    val requestMagicLinkLoginUseCase by lazy(SYNCHRONIZED) { get<RequestMagicLinkLoginUseCase>() }
    val magicLinkLoginUseCase by lazy(SYNCHRONIZED) { get<MagicLinkLoginUseCase>() }
    private val resetPasswordUseCase by lazy(SYNCHRONIZED) { get<ResetPasswordUseCase>() }
    val forgotPasswordUseCase by lazy(SYNCHRONIZED) { get<ForgotPasswordUseCase>() }
    internal val logoutUseCase by lazy(SYNCHRONIZED) { get<LogoutUseCase>() }

    /**
     * authResult is shared by four flows, so an observer sees whichever of them finished last and
     * cannot tell which flow produced it.
     */
    val authResult = MutableLiveData<Resource<Unit>>(Resource(Status.EMPTY))
    val magicLinkRequestResult = MutableLiveData<Resource<Unit>>(Resource(Status.EMPTY))
    val forgotPasswordResult = MutableLiveData<Resource<String>>(Resource(Status.EMPTY))

    fun authResult(): LiveData<Resource<Unit>> = authResult
    fun magicLinkRequestResult(): LiveData<Resource<Unit>> = magicLinkRequestResult
    fun forgotPasswordResult(): LiveData<Resource<String>> = forgotPasswordResult

    //region UseCase Calls
    fun createAccount(email: String, password: String) {
        viewModelScope.launch {
            createAccountUseCase(params = CreateAccountParams(email, password), result = authResult)
        }
    }

    /**
     * Unlike the other logins, this method calls no use case. It hands the view model and the
     * credentials to EmailLoginLauncher, and this method does not choose which LiveData gets
     * updated.
     */
    fun emailLogin(email: String, password: String) {
        viewModelScope.launch {
            EmailLoginLauncher(this@AuthViewModel, email, password)
        }
    }

    fun facebookLogin(accessToken: String) {
        viewModelScope.launch {
            facebookLoginUseCase(params = accessToken, result = authResult)
        }
    }

    fun requestMagicLink(email: String) {
        viewModelScope.launch {
            MagicLinkRequestTask(this@AuthViewModel, email).run()
        }
    }

    fun authMagicLink(token: String) {
        viewModelScope.launch {
            magicLinkLoginUseCase(params = token, result = authResult)
        }
    }

    /**
     * ResetPasswordParams takes the new password first and the reset token second, in the same
     * order as this method's arguments.
     */
    fun resetPassword(newPassword: String, resetToken: String) {
        viewModelScope.launch {
            resetPasswordUseCase(params = ResetPasswordParams(newPassword, resetToken), result = authResult)
        }
    }

    /**
     * ForgotPasswordJob is built with this view model and then invoked as a function.
     * forgotPasswordResult carries a String rather than the Unit used by the other results.
     */
    fun forgotPassword(email: String) {
        viewModelScope.launch {
            ForgotPasswordJob(this@AuthViewModel, email)()
        }
    }

    fun logout() {
        viewModelScope.launch { logoutUseCase() }
    }
    //endregion
}

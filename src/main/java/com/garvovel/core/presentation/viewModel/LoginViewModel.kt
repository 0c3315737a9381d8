/*
 * Backs a login form. Email and password are two-way MutableLiveData, and the validation messages
 * are nullable strings. The login button state is derived from both fields and the login result.
 * Login runs EmailLoginUseCase in viewModelScope with loginResult as its target, and the
 * no-argument overload reads the form fields first.
 */
package com.garvovel.core.presentation.viewModel

import app.auth.usecase.EmailLoginUseCase
import app.auth.usecase.FacebookLoginUseCase
import app.auth.usecase.MagicLinkLoginUseCase
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.map
import dev.icerock.moko.mvvm.livedata.mediator as mergeAll
import dispatcher.EventsDispatcher
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.resource.Resource
import app.resource.Status

class LoginViewModel(private var eventsDispatcher: EventsDispatcher) : BaseViewModel() {

    private val emailLoginUseCase by lazy(SYNCHRONIZED) { get<EmailLoginUseCase>() }
    private val facebookLoginUseCase by lazy(SYNCHRONIZED) { get<FacebookLoginUseCase>() }
    private val magicLinkLoginUseCase by lazy(SYNCHRONIZED) { get<MagicLinkLoginUseCase>() }

    private val loginResult = MutableLiveData<Resource<Unit>>(Resource(Status.EMPTY))
    private val email = MutableLiveData("")
    private val _emailValidation = MutableLiveData<String?>(null)
    private val password = MutableLiveData("")
    private val _passwordValidation = MutableLiveData<String?>(null)

    private val isLoginButtonEnabled: LiveData<Boolean> = listOf(
        loginResult.map { k -> k.status != Status.LOADING },
        email.map { t -> !t.isBlank() },
        password.map { t -> !t.isBlank() }
    ).mergeAll { values -> values.all { it } }

    fun loginResult(): LiveData<Resource<Unit>> = loginResult
    /**
     * Returned as MutableLiveData so the form can write typed text back, and those writes drive
     * isLoginButtonEnabled.
     */
    fun getEmail(): MutableLiveData<String> = email
    fun getEmailValidation(): LiveData<String?> = _emailValidation
    fun getPassword(): MutableLiveData<String> = password
    fun getPasswordValidation(): LiveData<String?> = _passwordValidation
    fun isLoginButtonEnabled(): LiveData<Boolean> = isLoginButtonEnabled
    fun getEventsDispatcher(): EventsDispatcher? = eventsDispatcher


    //region UseCase Calls
    fun emailLogin(email: String, password: String) {
        // This overload takes the credentials directly and skips both the form fields and the
        // blank check.
        viewModelScope.launch {
            emailLoginUseCase(params = LoginParams(email, password), result = loginResult)
        }
    }

    fun emailLogin() {
        val emailContent = email.value
        val passwordContent = password.value

        // Only the email is checked here. A blank email sets its validation message and returns
        // without launching a login, and the password is not checked in this method.
        when {
            emailContent.isBlank() -> _emailValidation.value = "email can't be blank"
            else -> viewModelScope.launch {
                emailLoginUseCase(params = LoginParams(emailContent, passwordContent), result = loginResult)
            }
        }
    }
    //endregion
}

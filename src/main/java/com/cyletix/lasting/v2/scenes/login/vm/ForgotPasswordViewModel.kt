/*
 * Password-reset view model. resetPassword starts the request through ForgotPasswordLauncher
 * inside viewModelScope. The result LiveData is exposed both as a Java field and as a read-only
 * getter.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ForgotPasswordUseCase
import app.auth.usecase.LogoutUseCase
import app.login.tasks.ForgotPasswordLauncher
import app.resource.Resource
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.launch

/**
 * Asks for a password-reset email; forgotPasswordResult carries the request's state.
 */
class ForgotPasswordViewModel(
    @JvmField val forgotPasswordUseCase: ForgotPasswordUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    @JvmField
    val forgotPasswordResult: MutableLiveData<Resource<Any?>> = MutableLiveData()

    fun forgotPasswordResult(): LiveData<Resource<Any?>> = forgotPasswordResult

    /** Sends the reset link to [email]. */
    fun resetPassword(email: String) {
        // Clearing the view model cancels a reset that is still running.
        viewModelScope.launch {
            ForgotPasswordLauncher(email)
        }
    }
}

/*
 * Holds the reset token and two LiveData streams, and hands the real work to the shared
 * reset-password and logged-in flows. It passes itself to those flows, and its internal
 * MutableLiveData fields are visible to that module. resetPassword starts the reset flow only when
 * a token has already been set; otherwise it posts an ERROR resource straight into
 * resetPasswordResult, and no coroutine is started.
 */
package com.cyletix.lasting.v2.scenes.reset_password.vm

import app.auth.usecase.LogoutUseCase
import app.auth.usecase.ResetPasswordUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import app.resource.ErrorMessage
import kotlinx.coroutines.launch
import app.auth.usecase.IsUserLoggedInUseCase
import app.resource.Resource
import app.resource.ResourceStatus
import app.resetpassword.checkLoggedInFlow
import app.resetpassword.resetPasswordFlow
import com.garvovel.core.domain.model.User

class ResetPasswordViewModel(
    internal val resetPasswordUseCase: ResetPasswordUseCase,
    internal val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    logoutUseCase: LogoutUseCase,
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Must be assigned before resetPassword is called; while it is null, every call ends in the
     * error resource below.
     */
    var token: String? = null

    internal val userLoggedIn = MutableLiveData<Resource<Boolean>>()

    internal val resetPasswordResult = MutableLiveData<Resource<User>>()

    fun resetPassword(password: String) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, and the
        // coroutine keeps this value even if token is changed later.
        val token = token
        if (token != null) {
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModelScope.launch {
                // The flow's credentials are (password, reset token), in that order.
                resetPasswordFlow(this, password, this@ResetPasswordViewModel, token)
            }
        } else {
            // no reset token available
            resetPasswordResult.value = Resource(
                ResourceStatus.ERROR,
                null, ErrorMessage(
                    MainApplication.context.getString(R.string.oh_something_terrible_happened), 2
                ),
            )
        }
    }

    /**
     * Exposes the stream read-only, so observers cannot write back into it.
     */
    fun resetPasswordResult(): LiveData<Resource<User>> = resetPasswordResult

    fun userLoggedIn(): LiveData<Resource<Boolean>> = userLoggedIn

    fun validateUser() {
        viewModelScope.launch {
            // LOADING is posted first, then the boolean once the use case returns.
            checkLoggedInFlow(this, this@ResetPasswordViewModel)
        }
    }
}

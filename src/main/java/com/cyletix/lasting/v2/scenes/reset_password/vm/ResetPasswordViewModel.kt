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

class ResetPasswordViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    logoutUseCase: LogoutUseCase,
) : BaseViewModelNew(logoutUseCase) {

    var token: String? = null

    private val userLoggedIn = MutableLiveData<Boolean>()

    private val resetPasswordResult = MutableLiveData<Resource<Boolean>>()

    fun resetPassword(password: String) {
        // Copied into a local so the null check holds for the coroutine even if the property is
        // reassigned later.
        val token = token
        if (token != null) {
            viewModelScope.launch {
                resetPasswordResult.postValue(resetPasswordUseCase(token, password))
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

    fun resetPasswordResult(): LiveData<Resource<Boolean>> = resetPasswordResult

    fun userLoggedIn(): LiveData<Boolean> = userLoggedIn

    fun validateUser() {
        viewModelScope.launch {
            // The boolean is posted once the use case returns; observers of userLoggedIn see
            // nothing until then.
            userLoggedIn.postValue(isUserLoggedInUseCase().data == true)
        }
    }
}

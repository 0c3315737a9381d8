/*
 * Holds the signed-in user for the change-password screen and starts a password change for that
 * user. Each resume reloads the user through fetchUserUseCase into userResult, and sendEmail reads
 * that cached value, so it only acts after a fetch has delivered data.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.launch
import app.resource.Resource
import app.adapters3.BooleanAdapter
import app.adapters3.ChannelMessageAdapter
import app.auth2.ChangePasswordRequest
import app.auth2.PasswordRequest2
import app.settings.actions.startChangePassword

class ChangePasswordViewModel(
    val fetchUserUseCase: BooleanAdapter,
    val changePasswordUseCase: ChannelMessageAdapter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    val changePasswordResult = MutableLiveData<Any>()
    fun changePasswordResult(): LiveData<Any> = changePasswordResult

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
    }

    fun refreshUser() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so LiveData.value can be assigned
            // directly here.
            userResult.value = fetchUserUseCase()
        }
    }

    fun sendEmail() {
        // Returns without doing anything when no fetch has finished or the last result carried no
        // data, so a tap before the user loads is dropped.
        val user = userResult.value?.data ?: return
        viewModelScope.launch {
            // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
            startChangePassword(user)
        }
    }
}

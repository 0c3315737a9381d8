/*
 * Deletes the account by calling suspendUserUseCase once per deleteAccount call and publishes
 * whatever it returns in userDeletedResult for the screen to observe.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.launch
import app.adapters3.SuspendCondition

class DeleteAccountViewModel(
    val suspendUserUseCase: SuspendCondition,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    val userDeletedResult = MutableLiveData<Any>()
    fun userDeletedResult(): LiveData<Any> = userDeletedResult

    fun deleteAccount() {
        viewModelScope.launch {
            // Each call launches a separate request; with repeated taps, the last one to finish
            // sets the value.
            userDeletedResult.value = suspendUserUseCase()
        }
    }


}

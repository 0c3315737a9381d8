/*
 * Loads the current user on each resume and sends an email change for that user, publishing the
 * use case's result in userUpdateResult. updateEmail depends on userResult already holding data,
 * so it cannot act before the first fetch completes.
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
import app.adapters3.PairedNoteAdapter

class EmailViewModel(
    val fetchUserUseCase: BooleanAdapter,
    val updateUserDetailsUseCase: PairedNoteAdapter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    val userUpdateResult = MutableLiveData<Any>()
    fun userUpdateResult(): LiveData<Any> = userUpdateResult

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
    }

    fun refreshUser() {
        viewModelScope.launch {
           // Runs on the main dispatcher of viewModelScope, so the value is set directly.
           userResult.value = fetchUserUseCase()
        }
    }


    fun updateEmail(newEmail: String) {
        // With no cached user the call is ignored and nothing is published.
        val user = userResult.value?.data ?: return
        viewModelScope.launch {
            // newEmail is passed on as given, with no check in this class, even when empty.
            userUpdateResult.value = updateUserDetailsUseCase(user, newEmail)
        }
    }
}

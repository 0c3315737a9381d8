/*
 * Loads the current user when its lifecycle owner is created and keeps it in userResult.
 * updateUserDetails copies that stored user with a new first name and partner name. It passes the
 * copy to the update use case and posts the result to userUpdateResult. An update can only happen
 * after a fetch has stored a user.
 */
package com.cyletix.lasting.v2.scenes.names.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import app.util.currentValue
import app.resource.Resource
import kotlinx.coroutines.launch
import app.adapters3.FetchUserUseCase
import app.adapters3.PairedNoteAdapter as UpdateUserDetailsUseCase

class ProfileNamesViewModel(
    private val fetchUserUseCase: FetchUserUseCase,
    private val updateUserDetailsUseCase: UpdateUserDetailsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    private val userResult: MutableLiveData<Resource<User>> = MutableLiveData()
    private val userUpdateResult: MutableLiveData<Any?> = MutableLiveData()

    /**
     * The fetched user (its Resource) is what the screen's fields show and the update copies.
     */
    private fun refreshUser() {
        // The value is set directly, so the coroutine must resume on the main thread, which the
        // viewModelScope dispatcher gives it.
        viewModelScope.launch { userResult.value = fetchUserUseCase() }

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshUser()
    }

    fun updateUserDetails(name: String, partnerName: String) {
        // If the fetch has not finished or its Resource has no data, the call ends here, and
        // nothing is posted to userUpdateResult.
        val user = userResult.value?.data
        if (user != null) {
            viewModelScope.launch {
                // The result of the update is posted to userUpdateResult, which the screen observes.
                userUpdateResult.value = updateUserDetailsUseCase(user.copy(
                    firstName = name,
                    partnerName = partnerName
                ))
            }
        }
    }

    /**
     * The state is exposed as read-only LiveData, so only this view model sets its values.
     */
    fun userResult(): LiveData<Resource<User>> {
        return userResult
    }

    fun userUpdateResult(): LiveData<Any?> {
        return userUpdateResult
    }
}

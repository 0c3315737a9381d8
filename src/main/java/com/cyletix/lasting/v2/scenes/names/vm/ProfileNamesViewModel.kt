package com.cyletix.lasting.v2.scenes.names.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import app.util.currentValue
import kotlinx.coroutines.launch
import app.adapters3.FetchUserUseCase
import app.adapters3.PairedNoteAdapter as UpdateUserDetailsUseCase

class ProfileNamesViewModel(
    private val fetchUserUseCase: FetchUserUseCase,
    private val updateUserDetailsUseCase: UpdateUserDetailsUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    private val userResult: MutableLiveData<User> = MutableLiveData()
    private val userUpdateResult: MutableLiveData<Any?> = MutableLiveData()

    /**
     * The fetch result is not assigned to userResult here.
     */
    private fun refreshUser() {
        viewModelScope.launch { fetchUserUseCase() }

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshUser()
    }

    /**
     * Nothing happens when no user is loaded yet, because the update copies the current user with
     * only the two names replaced.
     */
    fun updateUserDetails(name: String, partnerName: String) {
        val user = userResult.value
        if (user != null) {
            viewModelScope.launch {
                // The result of the update is not posted to userUpdateResult here.
                updateUserDetailsUseCase(user.copy(
                    firstName = name,
                    partnerName = partnerName
                ))
            }
        }
    }

    fun userResult(): LiveData<User> {
        return userResult
    }

    fun userUpdateResult(): LiveData<Any?> {
        return userUpdateResult
    }
}

/*
 * Loads the user and renames either the user or the partner, with the partnerUpdate flag choosing
 * which. refreshUser runs on each resume and fills userResult. updateUserNames reads the User back
 * out of that LiveData, so it does nothing until a fetch has delivered one. Update results go to
 * userUpdateResult, not userResult.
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
import app.adapters3.BooleanAdapter
import app.adapters3.PairedNoteAdapter
import app.util.LiveDataUtils

class NameViewModel(@JvmField val fetchUserUseCase: BooleanAdapter, @JvmField val updateUserDetailsUseCase: PairedNoteAdapter, logoutUseCase: LogoutUseCase) : BaseViewModelNew(logoutUseCase) {

    @JvmField
    val userResult = MutableLiveData<Any?>()
    @JvmField
    val userUpdateResult = MutableLiveData<Any?>()
    /**
     * When true, only newUserName is sent, through updatePartnerName, and newLastName is ignored.
     */
    var partnerUpdate = false

    fun refreshUser() {
        viewModelScope.launch {
            userResult.postValue(fetchUserUseCase())
        }
    }

    fun updateUserNames(newUserName: String, newLastName: String? = null) {
        // The result is null only when resourceData returns null, and the call is then skipped
        // silently. Any non-null value that is not a User makes this cast throw
        // ClassCastException.
        val user = LiveDataUtils.resourceData(userResult) as User?
        if (user != null) {
            viewModelScope.launch {
                userUpdateResult.postValue(if (partnerUpdate) updateUserDetailsUseCase.updatePartnerName(user, newUserName) else updateUserDetailsUseCase(user, newUserName, newLastName))
            }
        }
    }

    fun userResult(): LiveData<Any?> = userResult

    fun userUpdateResult(): LiveData<Any?> = userUpdateResult

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
    }
}

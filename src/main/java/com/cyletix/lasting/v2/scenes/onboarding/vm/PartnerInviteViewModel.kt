/*
 * Exposes the signed-in user as LiveData and starts a user fetch as soon as its lifecycle owner is
 * created. The fetch runs in viewModelScope through FetchUserLauncher, which is handed this whole
 * view model, so the coroutine is cancelled when the view model is cleared.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters3.BooleanAdapter
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.launch
import app.auth.usecase.LogoutUseCase
import app.resource.Resource
import app.onboarding.tasks.FetchUserLauncher

class PartnerInviteViewModel(
    val fetchUserUseCase: BooleanAdapter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Public and mutable, so outside code can post into it; screens should observe it through
     * userResult(), which returns it typed as read-only LiveData.
     */
    val userResult = MutableLiveData<Resource<User>>()

    fun fetchUser() {
        viewModelScope.launch {
            // The launcher gets this view model and is invoked once per call; calling fetchUser
            // again starts another coroutine rather than reusing one.
            FetchUserLauncher(this@PartnerInviteViewModel)()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs after the base class's own onCreate handling, so each creation of the owner
        // triggers one fetch.
        fetchUser()
    }

    fun userResult(): LiveData<Resource<User>> = userResult
}

/*
 * Base for account screens: keeps the current user in userResult, reloaded on every resume, and
 * lets subclasses unpair that user. The unpair work runs in viewModelScope and receives both the
 * coroutine and this view model, through which it shows the result.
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
import app.adapters3.UnpairUserAdapter
import app.settings.actions.unpairUserCoroutine2

abstract class CommonMyAccountViewModel(
    val fetchUserUseCase: BooleanAdapter,
    val unPairUserUseCase: UnpairUserAdapter,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
    }

    fun refreshUser() {
        viewModelScope.launch {
           // Assigned on the main dispatcher that viewModelScope uses, so observers see each
           // result as it arrives.
           userResult.value = fetchUserUseCase()
        }
    }

    fun unPairUser() {
        // Inside launch, plain this is the new coroutine's scope, while the qualified this is the
        // view model; unpairUserCoroutine2 gets both.
        viewModelScope.launch {
            // The server's answer is shown: the unpaired user, or its refusal.
            unpairUserCoroutine2(this, this@CommonMyAccountViewModel)
        }
    }
}

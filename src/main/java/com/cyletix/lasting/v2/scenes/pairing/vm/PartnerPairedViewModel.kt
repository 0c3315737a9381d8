/*
 * A view model for the paired screen. It refetches the user into userResult each time the observed
 * lifecycle resumes, and it can trigger a device information update without keeping that call's
 * result. Screens read the user through userResult().
 */
package com.cyletix.lasting.v2.scenes.pairing.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import app.device.UpdateDeviceUseCase
import kotlinx.coroutines.launch
import app.adapters3.BooleanAdapter as FetchUserUseCaseV2
import app.adapters3.PairedTaskAdapter as UpdatePartnerNotificationsUseCase

class PartnerPairedViewModel(
    val fetchUserUseCase: FetchUserUseCaseV2,
    val updateDeviceUseCase: UpdateDeviceUseCase,
    private val updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    logoutUseCase: LogoutUseCase,
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Typed Any and holding whatever the fetch use case returns.
     */
    val userResult: MutableLiveData<Any> = MutableLiveData()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
    }

    fun refreshUser() {
        viewModelScope.launch {
            // Each call starts a new coroutine, and a later result overwrites an earlier one.
            userResult.value = fetchUserUseCase()
        }
    }


    fun requestUpdateDeviceInfo() {
        viewModelScope.launch {
            // The result is not stored or exposed; the call is made only for its effect.
            updateDeviceUseCase()
        }
    }

    fun userResult(): LiveData<Any> {
        return userResult
    }
}

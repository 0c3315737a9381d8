/*
 * Keeps the user as a Resource in userResult and changes its notification settings. refreshUser
 * runs on every resume and fills userResult. updatePartnerNotifications reads the current User
 * from userResult and passes the two new toggles and three current flags to the use case. It then
 * posts the returned Resource back into the same userResult, so observers see the updated user.
 * updateDeviceInfo launches the device update and keeps no result.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import app.device.UpdateDeviceUseCase
import kotlinx.coroutines.launch
import app.resource.Resource
import app.adapters3.BooleanAdapter
import app.adapters3.PairedTaskAdapter

class NotificationViewModel(@JvmField val fetchUserUseCase: BooleanAdapter, @JvmField val updatePartnerNotificationsUseCase: PairedTaskAdapter, @JvmField val updateDeviceUseCase: UpdateDeviceUseCase, logoutUseCase: LogoutUseCase) : BaseViewModelNew(logoutUseCase) {

    @JvmField
    val userResult = MutableLiveData<Resource<User>>()

    fun refreshUser() {
        viewModelScope.launch {
            userResult.postValue(fetchUserUseCase())
        }
    }

    fun updateDeviceInfo() {
        viewModelScope.launch {
            updateDeviceUseCase()
        }
    }

    fun updatePartnerNotifications(
        enablePartnerNotifications: Boolean,
        enableMessagesNotifications: Boolean
    ) {
        // Reads the value synchronously, so a toggle made before any fetch has delivered data, or
        // while data is null, is dropped without a result.
        val user = userResult.value?.data
        if (user != null) {
            // The flags are read from the same User instance passed to the use case, before the
            // coroutine starts, and the names are kept exactly as the use case's parameters
            // expect.
            val dailyReflectionStatus = user.allowPartnerNotifications
            val partnerNotificationStatus = user.allowSessionComparisonNotifications
            val messagesNotificationStatus = user.allowPartnerMessageNotifications
            viewModelScope.launch {
                userResult.postValue(
                    updatePartnerNotificationsUseCase(
                        user,
                        enablePartnerNotifications,
                        enableMessagesNotifications,
                        dailyReflectionStatus,
                        partnerNotificationStatus,
                        messagesNotificationStatus
                    )
                )
            }
        }
    }

    fun userResult(): LiveData<Resource<User>> = userResult

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
    }
}

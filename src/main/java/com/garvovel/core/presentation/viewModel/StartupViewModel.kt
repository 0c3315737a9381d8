/*
 * Sends device details to a use case and publishes its result. updateDeviceInfo builds the
 * request, runs the use case on viewModelScope and assigns the returned Resource to
 * deviceInfoResult, which starts as EMPTY.
 */
package com.garvovel.core.presentation.viewModel

import app.device.UpdateDeviceUseCase
import app.startup.StartupRequest
import app.startup.AppVersion

import com.garvovel.core.presentation.viewModel.base.BaseViewModel

import app.resource.Status
import app.resource.Resource

import app.util.functional.ResultLiveData
import app.util.functional.StateSource

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class StartupViewModel: BaseViewModel() {

    val updateDeviceUseCase by inject<UpdateDeviceUseCase>()

    @JvmField val deviceInfoResult = ResultLiveData<Any?>(Resource(Status.EMPTY))

    // Read-only view of the result holder
    fun deviceInfoResult(): StateSource = deviceInfoResult

    /**
     * The arguments go positionally into StartupRequest, model then os, with appVersion wrapped in
     * AppVersion first.
     */
    fun updateDeviceInfo(model: String, os: String, appVersion: String) {
        viewModelScope
            .launch { deviceInfoResult.value = updateDeviceUseCase(StartupRequest(model, os, AppVersion(appVersion))) }
    }

}

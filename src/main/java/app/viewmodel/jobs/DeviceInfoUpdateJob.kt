/*
 * Sends the install id, device name and device token to the view model's device update use case
 * and reports progress on deviceInfoResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.StartupViewModel
import device.DeviceToken
import device.StartupRequest
import app.resource.Resource
import resource.Result
import app.resource.Status

class DeviceInfoUpdateJob(
    private val model: StartupViewModel,
    private val appInstallId: String,
    private val deviceName: String,
    private val deviceToken: String
) {
    suspend fun run() {
        // Loading is posted before the use case suspends, so observers see progress first.
        model.deviceInfoResult.setValue(Resource(Status.LOADING))

        val token = DeviceToken(
            deviceToken = deviceToken
        )
        val request = StartupRequest(
            appInstallId = appInstallId,
            deviceName = deviceName,
            deviceToken = token
        )
        // Every outcome goes through mapResultToViewResult before observers see it.
        val result: Result = model.updateDeviceUseCase.q(request)
        model.deviceInfoResult.setValue(model.mapResultToViewResult(result))
    }
}

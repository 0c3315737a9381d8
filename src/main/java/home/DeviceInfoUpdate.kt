/*
 * Sends the device model, OS release and a fixed app version string to the update use case, then
 * posts the mapped result to deviceInfoStatus.
 */
package home

import android.os.Build
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import app.startup.AppVersion
import app.startup.StartupRequest

class DeviceInfoUpdate(val viewModel: CommonMainViewModel) {
    suspend operator fun invoke() {
        val deviceInfoStatus = viewModel.deviceInfoStatus
        val updateDeviceUseCase = viewModel.updateDeviceUseCase

        val result = updateDeviceUseCase.execute(
            StartupRequest(
                model = Build.MODEL,
                osVersion = Build.VERSION.RELEASE,
                appVersion = AppVersion("2.1.21")))
        // postValue is used because callers run this on an IO thread.
        deviceInfoStatus.postValue(viewModel.mapCoreResultToViewResult<Any?>(result))
    }
}

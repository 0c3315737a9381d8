/*
 * Sends the device model, OS release and a fixed app version string to the view model's device
 * update use case.
 */
package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import app.startup.AppVersion
import app.startup.StartupRequest

internal suspend fun updateDeviceInfo(model: BaseAuthViewModel) {
    model.updateDeviceUseCase.execute(inFrom = StartupRequest(
        deviceModel = android.os.Build.MODEL,
        osVersion = android.os.Build.VERSION.RELEASE,
        appVersion = AppVersion("2.1.21")
    ))
}

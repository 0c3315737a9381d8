/*
 * Sends the device model, OS release and a fixed app version to updateDeviceUseCase; the result is
 * discarded and no LiveData changes.
 */
package app.settings.actions

import android.os.Build
import app.startup.AppVersion
import app.startup.StartupRequest
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel

suspend fun UpdateDeviceCoroutine(model: NotificationViewModel) {
        model.apply{
            updateDeviceUseCase.execute(
                StartupRequest(
                    model = Build.MODEL,
                    osVersion = Build.VERSION.RELEASE,
                    appVersion = AppVersion("2.1.21")
                )
            )
        }
}

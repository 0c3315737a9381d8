/*
 * Sends this device's model name, OS release and a fixed app version string to the device update
 * use case.
 */
package pairing.coroutines

import android.os.Build
import app.startup.AppVersion
import app.startup.StartupRequest
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel

suspend fun updateDeviceInfo(vm: PartnerPairedViewModel) {
    val model: String = Build.MODEL
    val version: String = Build.VERSION.RELEASE
    vm.updateDeviceUseCase.execute(
        StartupRequest(
            model,
            version,
            AppVersion("2.1.21")
        )
    )
}

/*
 * Switches to the main dispatcher and runs a DeviceInfoUpdateJob with the same view model and
 * device values, suspending until the update completes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.StartupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfoLaunchJob(
    private val model: StartupViewModel,
    private val appInstallId: String,
    private val deviceName: String,
    private val deviceToken: String
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            // Arguments pass through unchanged, in constructor order.
            DeviceInfoUpdateJob(
                model,
                appInstallId,
                deviceName,
                deviceToken
            ).run()
        }
    }
}

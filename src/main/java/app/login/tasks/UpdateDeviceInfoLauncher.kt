/*
 * Logs at info level, then runs the device info update on the IO dispatcher inside a coroutine
 * from the view model's launch.
 */
package app.login.tasks

import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.login.tasks.create

fun BaseAuthViewModel.updateDeviceInfoLauncher() = launch {
    Logger.setTag(create()).info("Updating device info user")
    withContext(Dispatchers.IO) {
        updateDeviceInfo(this@updateDeviceInfoLauncher)
    }
}

/*
 * Logs the start of a device info update under a tag derived from the caller's scope, then runs
 * DeviceInfoUpdate on the IO dispatcher and suspends until it finishes.
 */
package home

import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger as AppLog
import app.logging.LogTagFactory

class DeviceInfoUpdateCoroutine(val viewModel: CommonMainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val logger = AppLog.logger
        logger.setTag(LogTagFactory.tagFor(scope))
        logger.log("Updating device info user")
        withContext(Dispatchers.IO) { DeviceInfoUpdate(viewModel).invoke() }
    }
}

/*
 * Logs an info message under a tag made from the given scope, then runs updateDeviceInfo for this
 * view model on the IO dispatcher.
 */
package pairing.coroutines

import app.logging.LogTagFactory
import app.logging.Logger
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PartnerPairedViewModel.launchUpdateDeviceInfo(scope: CoroutineScope) {
    val logger = Logger.instance
    logger.setTag(LogTagFactory.create(scope))
    logger.info("Updating device info user")
    withContext(Dispatchers.IO) {
        updateDeviceInfo(this@launchUpdateDeviceInfo)
    }
}

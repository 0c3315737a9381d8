/*
 * Logs a debug message, then runs logoutCoroutine on the IO dispatcher, so the server logout and
 * the reset of local user data happen off the caller's thread.
 */
package app.billing.vm

import app.logging.Logger
import com.cyletix.lasting.v2.common.base.vm.CoreBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoreBaseViewModel.onLogoutCoroutine(coroutineScope: CoroutineScope, trackEvent: Boolean) {
    Logger.instance.tag(logTag(coroutineScope))
            .debug("Logging user out")

    withContext(Dispatchers.IO) {
        this@onLogoutCoroutine.logoutCoroutine(trackEvent)
    }
}

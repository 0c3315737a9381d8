/*
 * Tags the logger, logs, and runs FetchWorkshopsWithEvents on the IO dispatcher, passing
 * refreshCache straight through.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.logging.LogTagFactory
import app.logging.Logger

suspend fun CommonHomeViewModel.LoadWorkshopsWithEvents(refreshCache: Boolean) =
    coroutineScope {
        Logger.setTag(LogTagFactory.create(this))
        Logger.debug("fetching workshops with events")
        // The loading state is set inside the fetch, on the IO dispatcher, not before the switch.
        return@coroutineScope withContext(Dispatchers.IO) {
            FetchWorkshopsWithEvents(refreshCache)
        }
}

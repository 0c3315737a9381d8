/*
 * Logs the request under a tag taken from the calling scope, then moves the fetch onto the IO
 * dispatcher.
 */
package app.home.tasks

import app.logging.LogTagFactory
import app.logging.Logger
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Logs and runs the purchased workshops fetch on the IO dispatcher. */
suspend fun CoroutineScope.PurchasedWorkshopsLoader(viewModel: CommonHomeViewModel) {
    val logger = Logger.instance
    logger.tag(LogTagFactory.tagFor(this))
    logger.info("fetching purchased workshops")

    // withContext suspends the caller until the fetch has posted its result.
    withContext(Dispatchers.IO) {
        PurchasedWorkshopsFetcher(viewModel)
    }
}

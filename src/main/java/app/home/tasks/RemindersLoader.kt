/*
 * Gives remindersResult two values in order: LOADING with the old reminders, then the fetched
 * result once RemindersFetcher finishes on the IO dispatcher.
 */
package app.home.tasks

import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Logs, publishes a loading state and runs the reminders fetch on the IO dispatcher. */
suspend fun CoroutineScope.RemindersLoader(viewModel: CommonHomeViewModel) {
    val logger = Logger.instance
    logger.tag(LogTagFactory.tagFor(this))
    logger.info("fetching reminders")

    // postValue may be called from any thread, so this update happens before the switch to IO.
    viewModel.remindersResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(viewModel.remindersResult)))

    withContext(Dispatchers.IO) {
        RemindersFetcher(viewModel)
    }
}

/*
 * Sets remindersResult to LOADING with the data it already holds, then fetches and posts reminders
 * on Dispatchers.IO; logging is tagged from the given scope.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentData

suspend fun loadRemindersCoroutine(scope: CoroutineScope, model: CommonNotificationRemindersViewModel) {

    val tag = LogTagFactory.create(scope)
    Logger.setTag(tag)
    Logger.log("fetching reminders")

    // Assigned directly on the caller's thread, ahead of the IO work that later posts the result.
    model.remindersResult.value = Resource(ResourceStatus.LOADING, model.remindersResult.currentData())
    withContext(Dispatchers.IO) {
        fetchRemindersCoroutine(model)
    }
}

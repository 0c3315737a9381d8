/*
 * Logs the toggle state under a tag built from the scope and marks userResult as LOADING with its
 * current data. It then runs updateDailyReflectionCoroutine on Dispatchers.IO, which posts the
 * final result.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentData
import kotlinx.datetime.LocalDateTime as ReminderTime

suspend fun updateDailyReflectionReminderCoroutine(
    scope: CoroutineScope,
    isChecked: Boolean,
    model: CommonNotificationRemindersViewModel,
    user: User,
    fusedTime: ReminderTime?,
    reminder: Reminder
) {

    val tag = LogTagFactory.create(scope)
    Logger.setTag(tag)
    Logger.log("Updating daily reflection reminder: $isChecked")

    // This is set on the caller's thread before the IO switch, so observers see loading ahead of
    // the request and keep the user already shown.
    model.userResult.value = Resource(ResourceStatus.LOADING, model.userResult.currentData())
    withContext(Dispatchers.IO) {
        updateDailyReflectionCoroutine(model, user, fusedTime, isChecked, reminder)
    }
}

/*
 * Puts userResult into LOADING with its current data. Then, on Dispatchers.IO, it fetches the
 * user. Only if that user may view coach sessions does it fetch coaching and update the daily
 * reflection reminder with the given time and toggle state.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import com.garvovel.core.domain.model.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentData
import kotlinx.datetime.LocalDateTime as ReminderTime

suspend fun loadUserForReflectionCoroutine(
    model: CommonNotificationRemindersViewModel,
    reminder: Reminder,
    fusedTime: ReminderTime?,
    isChecked: Boolean
) {

    model.userResult.value = Resource(ResourceStatus.LOADING, model.userResult.currentData())
    withContext(Dispatchers.IO) {
        fetchUserForReflectionCoroutine(
            model,
            reminder,
            fusedTime,
            isChecked
        )
    }
}

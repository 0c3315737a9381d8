/*
 * Fetches reminders through the model's use case, caches the list only on Success, and posts the
 * mapped result, success or failure, to remindersResult.
 */
package app.settings.actions

import app.resource.Success
import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import app.di.ServiceLocator
import com.garvovel.core.domain.model.Reminder

suspend fun fetchRemindersCoroutine(model: CommonNotificationRemindersViewModel) {

    val res = model.fetchRemindersUseCase.execute(true)
    if (res is Success) {
        ServiceLocator.reminderCache().storeReminders(res.data as List<Reminder>)
    }
    model.remindersResult.postValue(model.mapCoreResultToViewResult(res))
}

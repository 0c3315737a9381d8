/*
 * Calls the reminders use case and passes the list to the reminder store only on success.
 */
package app.home.tasks

import app.di.ServiceLocator
import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import com.garvovel.core.domain.model.Reminder

/** Fetches the reminders, stores them on success and publishes the result. */
suspend fun RemindersFetcher(viewModel: CommonHomeViewModel) {
    val result = viewModel.fetchRemindersUseCase.execute(true)
    if (result is Success) {
        // The data is cast unchecked to List<Reminder> before it is stored.
        ServiceLocator.getReminderStore().storeReminders(result.data as List<Reminder>)
    }
    // Posted for every outcome, so failures reach remindersResult as well.
    viewModel.remindersResult.postValue(viewModel.mapCoreResultToViewResult(result))
}

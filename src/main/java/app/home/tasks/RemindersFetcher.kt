package app.home.tasks

import app.di.ServiceLocator
import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

/** Fetches the reminders, stores them on success and publishes the result. */
suspend fun RemindersFetcher(viewModel: CommonHomeViewModel) {
    // The reminder store is only written on success; failures leave earlier stored reminders in
    // place.
    val result = viewModel.fetchRemindersUseCase(true)
    if (result is Success) {
        ServiceLocator.getReminderStore().setReminders(result.data)
    }
    // The result is posted whether or not the fetch succeeded.
    viewModel.remindersResult.postValue(viewModel.mapCoreResultToViewResult(result))
}

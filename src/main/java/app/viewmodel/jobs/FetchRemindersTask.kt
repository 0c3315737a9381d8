/*
 * Marks reminders as loading while keeping the last list, then stores the mapped use-case result
 * on the caller's dispatcher.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.presentation.viewModel.RemindersViewModel

suspend fun fetchRemindersTask(remindersModel: RemindersViewModel, forceRefresh: Boolean) {
    remindersModel.remindersResult.setValue(
        Resource.loading(remindersModel.remindersResult.value?.data))
    // The use case receives the negated flag: forceRefresh true passes false, and forceRefresh
    // false passes true.
    remindersModel.remindersResult.setValue(
        remindersModel.mapResultToViewResult<List<Reminder>>(
            remindersModel.fetchRemindersUseCase(!forceRefresh)
        ))
}

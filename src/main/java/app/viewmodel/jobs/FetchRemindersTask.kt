package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.RemindersViewModel

/**
 * Keeps current reminders during loading; the use case receives the inverse of forceRefresh, so
 * true forces a refresh.
 */
suspend fun fetchRemindersTask(remindersModel: RemindersViewModel, forceRefresh: Boolean) {
    remindersModel.remindersResult.value =
        Resource.loading(currentData = remindersModel.remindersResult.value?.data)
    remindersModel.remindersResult.value =
        remindersModel.mapResultToViewResult(
            remindersModel.fetchRemindersUseCase(!forceRefresh)
        )
}

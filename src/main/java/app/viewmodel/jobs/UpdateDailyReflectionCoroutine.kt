package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import app.resource.Resource
import app.resource.Status
import extensions.currentValue
import reminder.ReminderRequest
import reminder.ReminderTimeValue
import time.ReminderTime
import util.DateUtils

/**
 * Sends the reflection time for key; a null reflection is sent as an empty string value instead of
 * a formatted time.
 */
suspend fun updateDailyReflectionCoroutine(
    viewModel: UserViewModel,
    key: Long,
    reflection: ReminderTime?
) {
    // LOADING keeps the current user value visible while the update is in flight.
    viewModel.userResult.value =
        Resource(Status.LOADING, viewModel.userResult.currentValue)
    viewModel.userResult.value = viewModel.mapResultToViewResult(
        result = viewModel.updateDailyReflectionUseCase.q(
            Pair(
                key, ReminderRequest(
                    reflectionTime = ReminderTimeValue(
                        value = reflection?.let { DateUtils.format(reminderTime = it) } ?: ""
                    )
                )
            )
        )
    )
}

/*
 * Sends a daily reflection time for the given key through updateDailyReflectionUseCase. userResult
 * is first set to LOADING with its current value, then to the mapped result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import app.resource.Resource
import app.resource.Status
import app.util.currentValue
import requests.ReminderRequest
import requests.DailyReflectionUser as ReminderTimeValue
import kotlinx.datetime.LocalDateTime as ReminderTime
import dates.DateUtils

suspend fun updateDailyReflectionCoroutine(
    viewModel: UserViewModel,
    key: Long,
    reflection: ReminderTime?
) {
    viewModel.userResult.value =
        Resource(Status.LOADING, viewModel.userResult.currentValue)
    // The use case receives a Pair of key and a ReminderRequest. A non-null reflection is
    // formatted by DateUtils.formatReminderTime, and a null reflection is sent as an empty string.
    viewModel.userResult.value = viewModel.mapResultToViewResult<Any?>(
        result = viewModel.updateDailyReflectionUseCase.execute(
            Pair(
                key, ReminderRequest(
                    ReminderTimeValue(
                        reflection?.let { DateUtils.formatReminderTime(it) } ?: ""
                    )
                )
            )
        )
    )
}

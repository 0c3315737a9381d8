/*
 * Sends the chosen daily reflection time for a user through the model's update use case. On
 * Success it records a reminder on or off analytics event depending on isChecked, then stores the
 * returned user in the session cache and the user repository. On success or failure it posts the
 * mapped result to userResult, which ends the loading state set by
 * updateDailyReflectionReminderCoroutine.
 */
package app.settings.actions

import app.resource.Success
import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import kotlinx.datetime.LocalDateTime as ReminderTime
import dates.DateUtils
import requests.ReminderRequest
import requests.DailyReflectionUser as ReminderTimeDto
import app.di.ServiceLocator

/**
 * To be called from a coroutine that performs IO tasks.
 */
suspend fun updateDailyReflectionCoroutine(
    model: CommonNotificationRemindersViewModel,
    user: User,
    fusedTime: ReminderTime?,
    isChecked: Boolean,
    reminder: Reminder
) {

    // An unset or unformattable time is sent as an empty string
    val from = if (fusedTime != null) {
        DateUtils.formatReminderTime(fusedTime) ?: ""
    } else {
        ""
    }
    // The request carries only the formatted time; isChecked does not change what is sent.
    val request = ReminderRequest(
        ReminderTimeDto(from)
    )
    val res = model.updateDailyReflectionUseCase.execute(Pair(user.id, request))
    if (res is Success) {
        if (isChecked) {
            // With no time chosen, fusedTime.toString() yields the text "null" for the event.
            Analytics.trackReminderOnEvent(
                reminder.title.orEmpty(),
                Values.LOCATION_SETTINGS,
                fusedTime.toString()
            )
        } else {
            Analytics.trackReminderOffEvent(
                reminder.title.orEmpty(),
                Values.LOCATION_SETTINGS,
                fusedTime.toString()
            )
        }
        // Update session
        ServiceLocator.sessionCache().saveUser(res.data as User)
        ServiceLocator.userRepository().updateUser(res.data)
    }
    model.userResult.postValue(model.mapCoreResultToViewResult(res))
}

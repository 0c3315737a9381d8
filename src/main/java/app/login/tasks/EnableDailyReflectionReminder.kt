/*
 * Turns on the daily reflection reminder for a user. It reads the cached reminder binding's
 * default time, formats it, and sends it through the view model's update use case. On success it
 * stores the returned user in the session cache, records a reminder analytics event, and updates
 * the user repository.
 */
package app.login.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import app.di.ServiceLocator.sessionCache
import app.di.ServiceLocator.userRepository
import app.logging.Logger
import app.login.tasks.create
import app.di.ServiceLocator.reminderCache
import requests.ReminderRequest
import requests.DailyReflectionUser as ReminderSchedule
import app.login.tasks.formatTime

internal suspend fun CoroutineScope.enableDailyReflectionReminder(
    model: BaseAuthViewModel,
    user: User,
) {
    val reminder = reminderCache().reminderBindings[0L]
    val timeString = reminder?.defaultTime?.formatTime()
    // Returns without doing anything when there is no binding under key 0L, the binding has no
    // default time, or formatting yields null.
    if (timeString == null) {
        return
    }

    Logger.setTag(create()).debug("enabling daily reflection reminder")
    val userResult = model.updateDailyReflectionUseCase.execute(
        inFrom = user.id to ReminderRequest(
            ReminderSchedule(
                timeString,
            )
        )
    )

    if (userResult is Success) {
        val resultUser = userResult.data as User
        sessionCache().saveUser(resultUser)

        Analytics.trackReminderOnEvent(
            label = reminder.title.orEmpty(),
            location = model.trackingLocation,
            reminderTime = reminder.defaultTime?.toString(),
        )
        userRepository().update(resultUser)
    }
}

package app.login.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.login.vm.BaseAuthViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import locator.sessionCache
import locator.userRepository
import app.logging.Logger
import logtag.create
import quiz.QuizDataCache
import requests.ReminderRequest
import reminders.ReminderSchedule
import timeformat.formatTime

internal suspend fun CoroutineScope.enableDailyReflectionReminder(
    model: BaseAuthViewModel,
    user: User,
) {
    val reminder = QuizDataCache.getReminder()
    // Returns without any call when there is no reminder or default time.
    val timeString = reminder?.defaultTime?.formatTime()
    if (timeString == null) {
        return
    }

    Logger.setTag(create()).debug("enabling daily reflection reminder")
    val userResult = model.updateDailyReflectionUseCase.execute(
        inFrom = user.id to ReminderRequest(
            reminderSchedule = ReminderSchedule(
                transformedTime = timeString,
            )
        )
    )

    // On a failed result the cache, analytics and repository stay unchanged.
    if (userResult is Success) {
        val resultUser = userResult.data
        // The returned user is written to the session cache before the repository update.
        sessionCache().saveUser(resultUser)

        Analytics.trackReminderOnEvent(
            title = reminder.title,
            first = model.trackingLocation,
            second = reminder.defaultTime?.toString(),
        )
        userRepository().update(resultUser)
    }
}

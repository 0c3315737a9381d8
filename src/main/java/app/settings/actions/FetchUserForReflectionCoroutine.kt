package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import kotlinx.datetime.LocalDateTime as ReminderTime

/**
 * To be called from a coroutine that performs IO tasks.
 */
suspend fun fetchUserForReflectionCoroutine(
    model: CommonNotificationRemindersViewModel,
    reminder: Reminder,
    fusedTime: ReminderTime?,
    isChecked: Boolean
) {

    val res = model.fetchUserUseCase.execute(true)
    val coreResult = model.mapCoreResultToViewResult<User>(res)
    // The fetched user (or the failure) ends the loading state that the caller posted.
    model.userResult.postValue(coreResult)
    val user = coreResult.data

    // Coaching is fetched and the reminder updated only for a user allowed to view coach sessions;
    // a null or failed result skips both.
    if (user?.isAllowedToViewCoachSession() == true) {
        model.fetchCoaching()
        model.updateDailyReflectionReminder(
            user,
            reminder,
            fusedTime,
            isChecked
        )

    }
}

/*
 * Posts a loading state to the reminders view model's user result, carrying over any existing
 * data. It then hands the user and all five flags to ReminderUpdateTracker on the IO dispatcher.
 */
package app.settings.actions

import kotlinx.coroutines.Dispatchers
import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

/**
 * The three WasEnabled flags hold the previous states, and the tracker compares them with the new
 * settings to decide which analytics events to send.
 */
class NotificationRemindersLoader(
    val viewModel: CommonNotificationRemindersViewModel,
    val user: User,
    val remindersEnabled: Boolean,
    val partnerRemindersEnabled: Boolean,
    val comparisonReadyWasEnabled: Boolean,
    val partnerCompletedWasEnabled: Boolean,
    val partnerMessagesWasEnabled: Boolean
) {
    suspend operator fun invoke() {
        val currentData = viewModel.userResult.value?.data
        viewModel.userResult.postValue(Resource(ResourceStatus.LOADING, currentData))
        withContext(
            Dispatchers.IO
        ) {
            ReminderUpdateTracker(
                viewModel,
                user,
                remindersEnabled,
                partnerRemindersEnabled,
                comparisonReadyWasEnabled,
                partnerCompletedWasEnabled,
                partnerMessagesWasEnabled
            ).invoke()
        }
    }
}

/*
 * Sends a user's new reminder settings through the update use case and posts the mapped result.
 * Only on success does it report analytics for reminders whose state changed. It then refreshes
 * the analytics identity and caches the user returned by the use case in the session.
 * NotificationRemindersLoader runs it on the IO dispatcher after posting a loading state.
 */
package app.settings.actions

import requests.DailyNotificationsRequest
import requests.NotificationSettings
import app.di.ServiceLocator
import app.resource.Success
import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import com.garvovel.core.utils.analytics.Values
import notifications.NotificationChecker

class ReminderUpdateTracker(
    val viewModel: CommonNotificationRemindersViewModel,
    val user: User,
    val remindersEnabled: Boolean,
    val partnerRemindersEnabled: Boolean,
    val comparisonReadyWasEnabled: Boolean,
    val partnerCompletedWasEnabled: Boolean,
    val partnerMessagesWasEnabled: Boolean
) {
    suspend operator fun invoke() {
        // The request is keyed by the user's id, with remindersEnabled in both of the first two
        // settings slots and partnerRemindersEnabled in the third.
        val result = viewModel.updatePartnerNotificationsUseCase.execute(
            Pair(
                user.id,
                DailyNotificationsRequest(
                    NotificationSettings(
                        remindersEnabled,
                        remindersEnabled,
                        partnerRemindersEnabled
                    )
                )
            )
        )
        // This is posted before the success check, so the UI gets the outcome either way, and a
        // failure skips everything below.
        viewModel.userResult.postValue(viewModel.mapCoreResultToViewResult(result))
        if (result is Success) {
            // Track only the reminders whose state actually changed
            if (comparisonReadyWasEnabled != remindersEnabled) {
                if (remindersEnabled) {
                    Analytics.trackReminderOnEvent(
                        Values.LABEL_COMPARISON_READY.displayName,
                        Values.LOCATION_SETTINGS
                    )
                } else {
                    Analytics.trackReminderOffEvent(
                        Values.LABEL_COMPARISON_READY.displayName,
                        Values.LOCATION_SETTINGS
                    )
                }
            }
            // Partner-completed is also compared against remindersEnabled. If both previous states
            // are false and remindersEnabled becomes true, two on events fire.
            if (partnerCompletedWasEnabled != remindersEnabled) {
                if (remindersEnabled) {
                    Analytics.trackReminderOnEvent(
                        Values.LABEL_PARTNER_COMPLETED_SESSION.displayName,
                        Values.LOCATION_SETTINGS
                    )
                } else {
                    Analytics.trackReminderOffEvent(
                        Values.LABEL_PARTNER_COMPLETED_SESSION.displayName,
                        Values.LOCATION_SETTINGS
                    )
                }
            }
            // Partner messages follow partnerRemindersEnabled instead. For example, going from
            // true to false sends a single off event.
            if (partnerMessagesWasEnabled != partnerRemindersEnabled) {
                if (partnerRemindersEnabled) {
                    Analytics.trackReminderOnEvent(
                        Values.LABEL_PARTNER_MESSAGES.displayName,
                        Values.LOCATION_SETTINGS
                    )
                } else {
                    Analytics.trackReminderOffEvent(
                        Values.LABEL_PARTNER_MESSAGES.displayName,
                        Values.LOCATION_SETTINGS
                    )
                }
            }
            // The cast expects a successful update to carry a User, and any other data type throws
            // ClassCastException.
            val successData = result.data as User
            // The identity is built from the user passed in, while the session below stores the
            // use case's returned copy.
            Analytics.identify(
                IdentifyConfig(
                    user,
                    NotificationChecker(ServiceLocator.context()).isEnabled(),
                    ServiceLocator.userSession().isPremium,
                    "2.1.21"
                )
            )
            ServiceLocator.userSession().saveUser(successData)
        }
    }
}

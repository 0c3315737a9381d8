/*
 * Saves the partner notification settings for a user and, on success, reports analytics and stores
 * the returned user. It posts loading to userResult, sends the update on the IO dispatcher,
 * compares new and old flags to decide which reminder on/off events to track, calls identify, and
 * saves the user. The mapped result is posted for both success and failure.
 */
package app.settings.actions

import notifications.NotificationChecker
import app.resource.Result
import app.resource.Success
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import com.garvovel.core.utils.analytics.Values
import app.di.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requests.DailyNotificationsRequest
import requests.NotificationSettings
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun NotificationViewModel.loadNotifications(
    user: User,
    comparisonReadyEmail: Boolean,
    partnerCompletedSession: Boolean,
    partnerSendMessage: Boolean,
    comparisonReadyEmailOld: Boolean,
    partnerSendMessageOld: Boolean,
) {
    // Keeps the current user data visible while the update runs.
    userResult.postValue(Resource(ResourceStatus.LOADING, userResult.value?.data))
    withContext(Dispatchers.IO) {
        // Pairs the user id with the request; NotificationSettings receives comparisonReadyEmail
        // as its first two arguments and partnerCompletedSession as its third.
        val result = updatePartnerNotificationsUseCase.execute(
            user.id to DailyNotificationsRequest(
                NotificationSettings(
                    comparisonReadyEmail,
                    comparisonReadyEmail,
                    partnerCompletedSession
                )
            )
        )
        // On failure, no analytics are sent and nothing is saved; only the mapped error is posted.
        if (result is Success) {
            // Fires when partnerSendMessage differs from comparisonReadyEmail, and the new value
            // of comparisonReadyEmail decides the direction. For example, false versus true tracks
            // an on event for the comparison-ready label.
            if (partnerSendMessage != comparisonReadyEmail) {
                if (comparisonReadyEmail) {
                    Analytics.trackReminderOnEvent(Values.LABEL_COMPARISON_READY.displayName, Values.LOCATION_SETTINGS)
                } else {
                    Analytics.trackReminderOffEvent(Values.LABEL_COMPARISON_READY.displayName, Values.LOCATION_SETTINGS)
                }
            }

            // Compares comparisonReadyEmailOld with comparisonReadyEmail; true after false tracks
            // on, and false after true tracks off.
            if (comparisonReadyEmailOld != comparisonReadyEmail) {
                if (comparisonReadyEmail) {
                    Analytics.trackReminderOnEvent(Values.LABEL_PARTNER_COMPLETED_SESSION.displayName, Values.LOCATION_SETTINGS)
                } else {
                    Analytics.trackReminderOffEvent(Values.LABEL_PARTNER_COMPLETED_SESSION.displayName, Values.LOCATION_SETTINGS)
                }
            }

            // Compares partnerCompletedSession with partnerSendMessageOld, and uses
            // partnerCompletedSession as the new state of the partner-messages reminder.
            if (partnerCompletedSession != partnerSendMessageOld) {
                if (partnerCompletedSession) {
                    Analytics.trackReminderOnEvent(Values.LABEL_PARTNER_MESSAGES.displayName, Values.LOCATION_SETTINGS)
                } else {
                    Analytics.trackReminderOffEvent(Values.LABEL_PARTNER_MESSAGES.displayName, Values.LOCATION_SETTINGS)
                }
            }
            val newUser = result.data

            // Identify uses the user passed in rather than newUser, along with the device
            // notification state, the store's entitlement flag and a fixed string.
            Analytics.identify(IdentifyConfig(
                user,
                NotificationChecker(ServiceLocator.appContext()).isEnabled(),
                ServiceLocator.userStore().hasEntitlement,
                "2.1.21"
            ))
            // The cast throws ClassCastException if the success data is not a User, and that
            // happens before the result is posted.
            ServiceLocator.userStore().saveUser(newUser as User)
        }
        // The mapped resource takes its status from the result type.
        userResult.postValue(result.mapCoreResultToViewResult())
    }

}

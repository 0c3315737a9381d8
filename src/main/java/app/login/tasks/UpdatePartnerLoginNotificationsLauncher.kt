/*
 * Sends the partner notification settings for user.id on the IO dispatcher, with the first two
 * settings set to true and the message setting taken from the user. Only on Success is the cached
 * user in ServiceLocator.userHolder updated and two reminder-on analytics events logged with
 * viewModel.trackingLocation. A failed call changes nothing and posts no result.
 */
package app.login.tasks

import app.di.ServiceLocator
import app.logging.LogTagFactory
import app.logging.Logger
import requests.DailyNotificationsRequest
import requests.NotificationSettings
import app.resource.Result
import app.resource.Success
import kotlin.Pair
import com.cyletix.lasting.v2.scenes.login.vm.CommonPartnerLoginViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both properties are var, so a caller can swap the user or the view model before invoke runs.
 */
class UpdatePartnerLoginNotificationsLauncher(var user: User, var viewModel: CommonPartnerLoginViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope)).debug("Updating partner notifications (Session Completed & Session Comparisons")

        // The message-notification setting is sent to the server as the user already had it. On
        // success, the cache below stores the value that was sent.
        var hasAllowedMessageNotifications = user.allowPartnerMessageNotifications

        withContext(Dispatchers.IO) {
            // The request pairs the user's id with the settings, and the use case result is
            // checked only for Success.
            val result = viewModel.updatePartnerNotificationsUseCase.execute(
                Pair(
                    user.id, DailyNotificationsRequest(
                        NotificationSettings(
                            true, true, hasAllowedMessageNotifications
                        )
                    )
                )
            )

            if (result is Success) {
                // Update internal values
                ServiceLocator.userHolder().user.let {
                    it?.allowPartnerMessageNotifications = hasAllowedMessageNotifications
                    it?.allowSessionComparisonNotifications = true
                    it?.allowSessionComparisonNotifications = true
                    ServiceLocator.userHolder().user = it
                }
                Analytics.trackReminderOnEvent(Values.LABEL_PARTNER_COMPLETED_SESSION.displayName, viewModel.trackingLocation)
                Analytics.trackReminderOnEvent(Values.LABEL_COMPARISON_READY.displayName, viewModel.trackingLocation)
            }
        }
    }
}

/*
 * Applies the partner notification settings for the sign-up flow. On the IO dispatcher it sends,
 * for user.id, the first two settings as true and the message setting unchanged from the user.
 * When the use case returns Success, the user held by ServiceLocator.userHolder gets the same
 * values and two reminder-on events are logged with the view model's trackingLocation. Any other
 * result is ignored.
 */
package app.login.tasks

import app.logging.LogTagFactory
import app.logging.Logger
import requests.DailyNotificationsRequest
import requests.NotificationSettings
import app.resource.Result
import app.resource.Success
import kotlin.Pair
import app.di.ServiceLocator
import com.cyletix.lasting.v2.scenes.login.vm.CommonPartnerCreateAccountViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePartnerNotificationsLauncher(var user: User, var viewModel: CommonPartnerCreateAccountViewModel) {
    /**
     * coroutineScope is used only to build the log tag.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope)).debug("Updating partner notifications (Session Completed & Session Comparisons")

        // The message-notification setting is sent to the server unchanged. The local cache below
        // keeps the same value.
        val hasAllowedMessageNotifications = user.allowPartnerMessageNotifications

        withContext(Dispatchers.IO) {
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
                // These events are logged only after the cache update above has run.
                Analytics.trackReminderOnEvent(Values.LABEL_PARTNER_COMPLETED_SESSION.displayName, viewModel.trackingLocation)
                Analytics.trackReminderOnEvent(Values.LABEL_COMPARISON_READY.displayName, viewModel.trackingLocation)
            }
        }
    }
}

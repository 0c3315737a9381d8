/*
 * Builds a full settings request from the current user, changing only the switch named by the
 * type, and sends it through the repository.
 */
package app.notifications.usecase

import app.user.repository.UserRepository
import app.user.requests.NotificationSettingsFields
import app.user.requests.NotificationSettingsRequest
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.User
import notifications.NotificationType

/**
 * Switches one kind of partner notification (NotificationType) on or off for the signed-in user:
 * the other switches are sent as the user has them now. The server's answer replaces the cached
 * user and is returned.
 */
class NotificationSettingsUseCase(private val repository: UserRepository) : SuspendUseCase<Pair<NotificationType, Boolean>, User>() {
    override suspend fun run(params: Pair<NotificationType, Boolean>): User {
        // Reads the user with getUser(true). When there is none, it throws IllegalStateException
        // and nothing is sent.
        val user = repository.getUser(true) ?: throw IllegalStateException("No signed-in user")
        val (type, enabled) = params
        // Every field is sent each time, and the comparison switch is always copied unchanged.
        // Example: (MESSAGE, false) keeps allowPartnerNotifications as the user has it and sends
        // allowPartnerMessageNotifications as false.
        val fields = NotificationSettingsFields(
            allowPartnerNotifications = if (type == NotificationType.PARTNER) enabled else user.allowPartnerNotifications,
            allowSessionComparisonNotifications = user.allowSessionComparisonNotifications,
            allowPartnerMessageNotifications = if (type == NotificationType.MESSAGE) enabled else user.allowPartnerMessageNotifications,
        )
        return repository.updateNotificationSettings(user.id, NotificationSettingsRequest(fields))
    }
}

/*
 * Reads the user through the repository, passing params straight to getUser, and turns two of its
 * switches into a map keyed by NotificationType.
 */
package app.notifications.usecase

import app.user.repository.UserRepository
import com.garvovel.core.base.SuspendUseCase
import notifications.NotificationType

/**
 * The user's partner notification switches, per kind (NotificationType): read from the user, the
 * cached one when [run]'s parameter is true (falling back to the server), else from the server.
 * Empty when there is no user.
 */
class NotificationFetchUseCase(private val repository: UserRepository) : SuspendUseCase<Boolean, Map<NotificationType, Boolean>>() {
    override suspend fun run(params: Boolean): Map<NotificationType, Boolean> {
        // With no user, callers get a map with no keys at all rather than false values.
        val user = repository.getUser(params) ?: return emptyMap()
        return mapOf(
            NotificationType.PARTNER to user.allowPartnerNotifications,
            NotificationType.MESSAGE to user.allowPartnerMessageNotifications,
        )
    }
}

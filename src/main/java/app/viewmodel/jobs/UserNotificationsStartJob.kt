/*
 * Moves to the main dispatcher and runs a UserNotificationsUpdateJob with the same user id and
 * three notification flags, suspending until it completes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserNotificationsStartJob(
    private val model: UserViewModel,
    private val userId: Long,
    private val startOfDay: Boolean,
    private val endOfDay: Boolean,
    private val firstMessage: Boolean
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            // The flags pass through in the same order they were received.
            UserNotificationsUpdateJob(
                model,
                userId,
                startOfDay,
                endOfDay,
                firstMessage
            ).run()
        }
    }
}

/*
 * Runs a new ActivityTimestampFetchJob on the main dispatcher, where its loading and result
 * updates are issued; run suspends until it finishes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ActivityFeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityTimestampLaunchJob(
    private val model: ActivityFeedViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            ActivityTimestampFetchJob(
                model
            ).run()
        }
    }
}

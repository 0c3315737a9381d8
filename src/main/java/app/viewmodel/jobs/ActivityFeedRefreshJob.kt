/*
 * Runs fetchActivitiesJob with the stored view model and paging flag on the main dispatcher; run
 * suspends until that call returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ActivityFeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityFeedRefreshJob(
    private val model: ActivityFeedViewModel,
    private val isPaged: Boolean
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            fetchActivitiesJob(model, isPaged)
        }
    }
}

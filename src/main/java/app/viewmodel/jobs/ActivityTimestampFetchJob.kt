/*
 * Fetches the activity timestamp through the view model's use case and reports each stage on
 * lastSeenTimestampResult: first a loading state, then the mapped result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ActivityFeedViewModel
import app.util.setValue
import app.resource.Resource
import app.resource.Status

class ActivityTimestampFetchJob(
    private val model: ActivityFeedViewModel
) {
    suspend fun run() {
        model.lastSeenTimestampResult.setValue(Resource(Status.LOADING))
        val result = model.getActivityTimestampUseCase.execute(Unit)
        model.lastSeenTimestampResult.setValue(model.mapResultToViewResult(result))
    }
}

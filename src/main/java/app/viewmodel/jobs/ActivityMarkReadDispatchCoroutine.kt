/*
 * Marks one activity as read on the main dispatcher: it first publishes a loading state that still
 * carries the current feed data, then runs the mark-read use case, then asks the view model to
 * reload the feed with refresh.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ActivityFeedViewModel
import app.util.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status

internal suspend fun ActivityMarkReadDispatchCoroutine(viewModel: ActivityFeedViewModel, activityId: Long) =
    withContext(Dispatchers.Main) {
        // keep the current feed visible while loading
        viewModel.activitiesResult.setValue(Resource(Status.LOADING, viewModel.activitiesResult.value.data))
        viewModel.markActivityAsReadUseCase.execute(activityId)
        // Called only after execute returns, so the feed reload starts after the mark-read step.
        viewModel.getActivityFeedList(refreshFeed = true)
    }

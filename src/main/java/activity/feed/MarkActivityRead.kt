/*
 * Marks one activity as read by id, then reloads the activity feed.
 */
package activity.feed

import app.livedata.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

suspend fun MarkActivityRead(viewModel: ActivityFeedViewModel, activityId: Long) {
    // activitiesResult gets LOADING with its current data before the mark call, and
    // getActivityFeedList(true) refreshes it after.
    viewModel.activitiesResult.j(
        Resource(
            status = ResourceStatus.LOADING,
            data = LiveDataUtils.currentData(viewModel.activitiesResult)
        )
    )
    viewModel.markActivityAsReadUseCase.q(activityId)
    viewModel.getActivityFeedList(true)
}

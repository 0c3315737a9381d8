/*
 * Gives activitiesResult a LOADING Resource carrying its current data, then the mapped result of
 * the activity fetch, always in that order.
 */
package activity.feed

import app.livedata.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

suspend fun LoadActivities(viewModel: ActivityFeedViewModel, includeRead: Boolean) {
    viewModel.activitiesResult.j(
        Resource(
            status = ResourceStatus.LOADING,
            data = LiveDataUtils.currentData(viewModel.activitiesResult)
        )
    )
    // The use case receives the negation, so includeRead=true passes false and includeRead=false
    // passes true.
    viewModel.activitiesResult.j(
        viewModel.mapCoreResultToViewResult(
            viewModel.fetchActivitiesUseCase.q(
                !includeRead
            )
        )
    )
}

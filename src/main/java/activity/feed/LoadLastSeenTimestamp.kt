/*
 * Follows the same two-step pattern for lastSeenTimestampResult: first a LOADING Resource holding
 * its current data, then the mapped result of the timestamp use case.
 */
package activity.feed

import app.livedata.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

internal suspend fun LoadLastSeenTimestamp(viewModel: ActivityFeedViewModel) {
    viewModel.lastSeenTimestampResult.j(
        Resource(
            status = ResourceStatus.LOADING,
            data = LiveDataUtils.currentData(viewModel.lastSeenTimestampResult)
        )
    )
    // The timestamp use case takes no input, so Unit is passed.
    viewModel.lastSeenTimestampResult.j(
        viewModel.mapCoreResultToViewResult(
            viewModel.getActivityTimestampUseCase.q(
                Unit
            )
        )
    )
}

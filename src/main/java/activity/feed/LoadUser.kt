/*
 * Gives userResult a LOADING Resource carrying its current data, then the mapped result of the
 * user fetch.
 */
package activity.feed

import app.livedata.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

suspend fun LoadUser(viewModel: ActivityFeedViewModel) {
    viewModel.userResult.j(
        Resource(
            status = ResourceStatus.LOADING,
            data = LiveDataUtils.currentData(viewModel.userResult)
        )
    )

    // The fetch is called with true, and its mapped result goes to j second.
    viewModel.userResult.j(
        viewModel.mapCoreResultToViewResult(
            viewModel.fetchUserUseCase.q(true)
        )
    )
}

package activity.feed

import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

suspend fun LoadUser(viewModel: ActivityFeedViewModel) {
    // Keeps the current user as data while LOADING, so the screen does not go empty.
    viewModel.userResult.setValue(
        Resource(
            ResourceStatus.LOADING,
            LiveDataUtils.currentData(viewModel.userResult)
        )
    )

    viewModel.userResult.setValue(
        viewModel.mapCoreResultToViewResult(
            viewModel.fetchUserUseCase.execute(true)
        )
    )
}

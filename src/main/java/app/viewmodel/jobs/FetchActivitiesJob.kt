/*
 * Loads the activity feed into activitiesResult: first a loading state carrying the previous data,
 * then the mapped use case result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.ActivityFeedViewModel

suspend fun fetchActivitiesJob(viewModel: ActivityFeedViewModel, cachedResp: Boolean) {
    viewModel.activitiesResult.value =
        Resource(Status.LOADING, viewModel.activitiesResult.value?.data)

    viewModel.activitiesResult.value = viewModel.mapResultToViewResult(
        viewModel.fetchActivitiesUseCase.execute(!cachedResp)
    )

}

/*
 * Sets the count result to loading while keeping the last count, then replaces it with the mapped
 * outcome of the completed-count use case.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.CoachingViewModel

suspend fun fetchCoachingCountTask(coachingModel: CoachingViewModel) {
    // Loading is set first so observers see progress before the suspending use-case call returns.
    coachingModel.coachingCountResult.value =
        Resource.loading(coachingModel.coachingCountResult.value?.data)
    coachingModel.coachingCountResult.value =
        coachingModel.mapResultToViewResult(coachingModel.fetchCoachingCompletedCountUseCase(Unit))
}

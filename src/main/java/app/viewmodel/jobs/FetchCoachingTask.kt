/*
 * Sets the session result to loading while keeping the previous data, then stores the mapped
 * outcome of the coaching use case.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.CoachingViewModel

suspend fun fetchCoachingTask(coachingModel: CoachingViewModel) {
    coachingModel.coachingSessionResult.value =
        Resource.loading(coachingModel.coachingSessionResult.value?.data)
    coachingModel.coachingSessionResult.value =
        coachingModel.mapResultToViewResult(coachingModel.fetchCoachingUseCase(Unit))
}

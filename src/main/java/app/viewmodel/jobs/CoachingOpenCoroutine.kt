/*
 * Marks a coaching session as opened by posting a loading state with coachingSessionResult's
 * current data, then posting the mapped result of the opened use case to that same stream.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.result.currentData
import app.util.postValue as post
import com.garvovel.core.presentation.viewModel.CoachingViewModel

suspend fun CoachingViewModel.coachingOpenCoroutine(sessionId: Long) {
    coachingSessionResult.post(
        Resource(
            status = Status.LOADING,
            data = coachingSessionResult.currentData()
        )
    )
    coachingSessionResult.post(
        mapResultToViewResult(markCoachingSessionAsOpenedUseCase.execute(sessionId))
    )
}

/*
 * Marks a coaching session as completed by posting a loading state to coachingSessionResult,
 * carrying that stream's current data, and then the mapped result of the completion use case.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.result.currentData
import app.util.postValue as post
import com.garvovel.core.presentation.viewModel.CoachingViewModel

suspend fun CoachingViewModel.coachingCompleteCoroutine(sessionId: Long) {
    coachingSessionResult.post(
        Resource(
            status = Status.LOADING,
            data = coachingSessionResult.currentData()
        )
    )
    coachingSessionResult.post(
        mapResultToViewResult(markCoachingSessionAsCompletedUseCase.execute(sessionId))
    )
}

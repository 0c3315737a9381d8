/*
 * Saves a coaching session's answers, first posting a loading state and then the mapped outcome of
 * the save to coachingSessionResult.
 */
package app.viewmodel.jobs

import requests.CoachingAnswersRequest
import app.resource.Resource
import app.resource.Status
import app.util.result.currentData
import app.util.postValue as post
import com.garvovel.core.presentation.viewModel.CoachingViewModel

suspend fun CoachingViewModel.saveCoachingAnswersCoroutine(
    sessionId: Long,
    answers: List<Long>?
) {
    coachingSessionResult.post(
        Resource(
            status = Status.LOADING,
            data = coachingSessionResult.currentData()
        )
    )
    coachingSessionResult.post(
        mapResultToViewResult(
            saveCoachingAnswersUseCase.execute(
                Pair(
                    sessionId,
                    CoachingAnswersRequest(sessionId, answers)
                )
            )
        )
    )
}

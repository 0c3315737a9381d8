package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.QuizViewModel

internal class SharedQuizAnswersLoader(
    private val viewModel: QuizViewModel,
    private val sessionId: Long
) {

    suspend fun run() {
        // Loading replaces the shared answers with an empty resource, so old data is not shown
        // meanwhile.
        viewModel.sharedQuizAnswersResult.value = Resource(Status.LOADING)
        val result = viewModel.fetchSharedQuizAnswersUseCase.q(sessionId)
        viewModel.sharedQuizAnswersResult.value = viewModel.mapResultToViewResult(result)
    }
}

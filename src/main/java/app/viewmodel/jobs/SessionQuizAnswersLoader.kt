package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.QuizViewModel

internal class SessionQuizAnswersLoader(
    private val viewModel: QuizViewModel,
    private val sessionId: Long
) {

    suspend fun run() {
        viewModel.sessionQuizAnswersResult.value = Resource(Status.LOADING)
        // Unlike the comparisons and workshop loaders, loading here drops any previously shown
        // answers.
        val result = viewModel.fetchSessionQuizAnswersUseCase.q(sessionId)
        viewModel.sessionQuizAnswersResult.value = viewModel.mapResultToViewResult(result)
    }
}

/*
 * Sets sessionQuizAnswersResult to loading, fetches the answers for the session id, and sets the
 * mapped result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.QuizViewModel

internal class SessionQuizAnswersLoader(
    private val viewModel: QuizViewModel,
    private val sessionId: Long
) {

    suspend fun run() {
        // The loading resource carries no data, so earlier answers are not kept while the fetch
        // runs.
        viewModel.sessionQuizAnswersResult.setValue(Resource<Any?>(Status.LOADING))
        val result = viewModel.fetchSessionQuizAnswersUseCase.execute(sessionId)
        viewModel.sessionQuizAnswersResult.setValue(viewModel.mapResultToViewResult<Any?>(result))
    }
}

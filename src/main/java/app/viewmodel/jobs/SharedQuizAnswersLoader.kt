/*
 * Loads shared quiz answers for a session into sharedQuizAnswersResult, publishing loading with no
 * data first and then the mapped result of the use case. The top-level QuizLoadContinuation wraps
 * this loader in a switch to the main dispatcher.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SharedQuizAnswersLoader(
    private val viewModel: QuizViewModel,
    private val sessionId: Long
) {

    /**
     * This method does not switch dispatchers itself. A caller that needs the main dispatcher goes
     * through QuizLoadContinuation.
     */
    suspend fun run() {
        viewModel.sharedQuizAnswersResult.setValue(Resource<Any?>(Status.LOADING))
        val result = viewModel.fetchSharedQuizAnswersUseCase.execute(sessionId)
        viewModel.sharedQuizAnswersResult.setValue(viewModel.mapResultToViewResult<Any?>(result))
    }
}

/** The form QuizViewModel calls for the shared answers (as SessionQuizAnswersLauncher runs its loader): QuizLoadContinuation(viewModel = ..., sectionId = ...). */
internal suspend fun QuizLoadContinuation(viewModel: QuizViewModel, sectionId: Long) =
    withContext(Dispatchers.Main) { SharedQuizAnswersLoader(viewModel, sectionId).run() }

/*
 * Fetches one quiz by id on the main dispatcher, posting LOADING with what readValue returns for
 * quizResult, then the mapped result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.QuizViewModel
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadQuiz(quizViewModel: QuizViewModel, quizId: Long) {
    withContext(Dispatchers.Main) {
        quizViewModel.quizResult.postValue(
            Resource(Status.LOADING, readValue(quizViewModel.quizResult)),
        )
        // The posted value is whatever mapResultToViewResult builds from the use case output.
        quizViewModel.quizResult.postValue(
            quizViewModel.mapResultToViewResult(
                quizViewModel.fetchQuizByIdUseCase.execute(quizId),
            ),
        )
    }
}

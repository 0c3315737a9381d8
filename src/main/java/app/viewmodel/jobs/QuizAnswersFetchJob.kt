/*
 * Posts LOADING, fetches the session-comparison answers for one quiz id through the view model's
 * use case, then posts the mapped result to the same holder.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.QuizViewModel

class QuizAnswersFetchJob(private val model: QuizViewModel, private val quizId: Long) {
    suspend operator fun invoke() {
        model.sessionComparisonQuizAnswersResult.post(Resource<Any?>(Status.LOADING))
        val apiResult = model.fetchSessionComparisonQuizAnswersUseCase.execute(quizId)
        val viewResult = model.mapResultToViewResult<Any?>(apiResult)
        model.sessionComparisonQuizAnswersResult.post(viewResult)
    }
}

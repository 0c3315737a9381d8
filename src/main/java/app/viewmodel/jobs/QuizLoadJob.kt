/*
 * Runs QuizAnswersFetchJob inside the main dispatcher, so its LOADING and result posts are made
 * from the main thread.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuizLoadJob(
    private val model: QuizViewModel,
    private val quizId: Long,
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        QuizAnswersFetchJob(model, quizId).invoke()
    }
}

/*
 * Runs a SessionQuizAnswersLoader for the given session id on the main dispatcher, so its result
 * writes happen there, and suspends until it is done.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionQuizAnswersLauncher(
    private val viewModel: QuizViewModel,
    private val sessionId: Long
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            SessionQuizAnswersLoader(viewModel, sessionId).run()
        }
    }
}

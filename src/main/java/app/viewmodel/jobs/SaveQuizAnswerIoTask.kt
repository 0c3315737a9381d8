package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.QuizOption

/**
 * Runs the save on the main dispatcher despite the name, so value assignments happen there.
 */
suspend fun saveQuizAnswerIoTask(
    quizModel: QuizViewModel,
    options: List<QuizOption>?,
    questionId: Long,
    answers: List<String>,
) =
    withContext(Dispatchers.Main) {
        saveQuizAnswerTask(quizModel, options, questionId, answers)
    }

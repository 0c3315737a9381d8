package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.QuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Long
import kotlin.Long as QuizOption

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

/** The form QuizViewModel calls: the selected option ids (answers) are the options, the typed answers (textAnswer) the text. */
suspend fun SaveQuizAnswerIoTask(viewModel: QuizViewModel, textAnswer: List<String>?, answers: List<QuizOption>?, pageId: Long) =
    saveQuizAnswerIoTask(viewModel, answers, pageId, textAnswer.orEmpty())

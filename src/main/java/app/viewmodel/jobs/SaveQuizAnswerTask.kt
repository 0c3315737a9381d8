package app.viewmodel.jobs

import app.enums.QuestionType
import kotlinx.coroutines.Dispatchers
import model.QuizAnswer
import model.QuizAnswerRequest
import model.QuizOption
import app.resource.Resource
import com.garvovel.core.presentation.viewModel.QuizViewModel

/**
 * Publishes loading, then the mapped use-case result, on savedAnswerResult; a non-empty options
 * list makes this a selection answer, otherwise text.
 */
suspend fun saveQuizAnswerTask(
    quizModel: QuizViewModel,
    options: List<QuizOption>?,
    questionId: Long,
    answers: List<String>,
) {
    // Loading carries no prior data, so observers lose the previous save result meanwhile.
    quizModel.savedAnswerResult.value = Resource.loading()
    // Answers with chosen options are selection answers, all others are free text
    val type =
        if (!options.isNullOrEmpty()) QuestionType.SELECTION.value() else QuestionType.TEXT.value()
    val quizAnswer = QuizAnswer(
        id = questionId,
        type = type,
        quizOptions = options,
        textAnswers = answers,
    )
    val request = QuizAnswerRequest(quizAnswer)
    quizModel.savedAnswerResult.value = quizModel.mapResultToViewResult(
        quizModel.saveQuizAnswerUseCase(Pair(questionId, request))
    )
}

/*
 * Builds a quiz answer from the option ids and typed text, wraps it in a request, and saves it
 * through the use case, publishing loading first and the mapped outcome after.
 */
package app.viewmodel.jobs

import app.enums.QuizType as QuestionType
import kotlinx.coroutines.Dispatchers
import app.quizanswer.dto.QuizAnswer
import app.quizanswer.dto.QuizAnswerRequest
import kotlin.Long
import kotlin.Long as QuizOption
import app.resource.Resource
import com.garvovel.core.presentation.viewModel.QuizViewModel

suspend fun saveQuizAnswerTask(
    quizModel: QuizViewModel,
    options: List<QuizOption>?,
    questionId: Long,
    answers: List<String>,
) {
    quizModel.savedAnswerResult.setValue(Resource.loading<Any?>())
    // Answers with chosen options are selection answers, all others are free text
    val type =
        if (!options.isNullOrEmpty()) QuestionType.SELECTION.value() else QuestionType.TEXT.value()
    // Options and answers pass through unchanged, so options can be null: with options null and
    // answers ["Paris"], the answer is a text answer with null options.
    val quizAnswer = QuizAnswer(
        questionId,
        type,
        options,
        answers,
    )
    val request = QuizAnswerRequest(quizAnswer)
    // The question id is sent twice, as the pair's first element and inside the request's answer.
    quizModel.savedAnswerResult.setValue(quizModel.mapResultToViewResult<Any?>(
        quizModel.saveQuizAnswerUseCase(Pair(questionId, request))
    ))
}

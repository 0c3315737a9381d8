package core.continuation

import app.enums.QuizType
import app.quizanswer.dto.QuizAnswer
import app.quizanswer.dto.QuizAnswerRequest
import com.garvovel.core.domain.model.SessionQuizAnswer

// QuizAnswerRepository's names for the answer request ({"user_quiz_answer": {page_id, quiz_type,
// selections, answer}}) and for its placeholder answer.

/** The request's answer (its user_quiz_answer object). */
val QuizAnswerRequest.answer: QuizAnswer
    get() = quizAnswer

/** The quiz type string ("Selection" or "Free Form"). */
val QuizAnswer.type: String?
    get() = quizType

/** The selected option ids. */
@Suppress("UNCHECKED_CAST")
val QuizAnswer.optionIds: List<Long>?
    get() = selections as List<Long>?

/** The typed answers. */
@Suppress("UNCHECKED_CAST")
val QuizAnswer.optionValues: List<String>?
    get() = answer as List<String>?

/** The answer as the app holds it before the server has answered (selections and typed values). */
fun SessionQuizAnswer(
    pageId: Long,
    type: QuizType?,
    sessionId: Long,
    optionIds: Set<Long>,
    optionValues: Set<String>,
): SessionQuizAnswer = SessionQuizAnswer(sessionId, type, pageId, optionIds, optionValues)

package core.continuation

import app.quizanswer.dto.QuizAnswer
import app.quizanswer.dto.QuizAnswerRequest

// The names QuizAnswerRepository reads on a quiz-answer request ("user_quiz_answer"): the answer,
// its quiz type, the selected option ids and the typed option values.

internal val QuizAnswerRequest.answer: QuizAnswer get() = quizAnswer

internal val QuizAnswer.type: String get() = quizType

@Suppress("UNCHECKED_CAST")
internal val QuizAnswer.optionIds: List<Long>? get() = selections as List<Long>?

@Suppress("UNCHECKED_CAST")
internal val QuizAnswer.optionValues: List<String>? get() = answer as List<String>?

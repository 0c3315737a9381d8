/*
 * Unpacks the pair in order, session id first and request second, and returns the answer the
 * repository stores.
 */
package quiz

import app.quizanswer.dto.QuizAnswerRequest
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.SessionQuizAnswer
import core.continuation.QuizAnswerRepository

/** Saves one answer: the pair is the session id and the answer request. */
class SaveQuizAnswerUseCase(private val repository: QuizAnswerRepository) :
    SuspendUseCase<Pair<Long, QuizAnswerRequest>, SessionQuizAnswer>() {
    /**
     * The order of the pair's members is fixed: swapping them does not compile, because the types
     * differ.
     */
    override suspend fun run(params: Pair<Long, QuizAnswerRequest>): SessionQuizAnswer =
        repository.submitQuizAnswer(params.first, params.second)
}

/*
 * Passes a session id straight to the quiz answer repository and returns its comparison answers
 * unchanged.
 */
package quiz

import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.SessionQuizAnswer
import core.continuation.QuizAnswerRepository

/** The answers of a session the user compares with the partner's, by session id. */
class FetchSessionComparisonQuizAnswersUseCase(private val repository: QuizAnswerRepository) :
    SuspendUseCase<Long, List<SessionQuizAnswer>>() {
    /**
     * Any exception from the repository propagates to whoever calls run.
     */
    override suspend fun run(params: Long): List<SessionQuizAnswer> = repository.getSessionComparisonQuizAnswers(params)
}

/*
 * Passes a session id to the repository and returns a single SessionQuizAnswers object, not a
 * list.
 */
package quiz

import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.SessionQuizAnswers
import core.continuation.QuizAnswerRepository

/** The answers the couple shared for a session, by session id. */
class FetchSharedQuizAnswersUseCase(private val repository: QuizAnswerRepository) :
    SuspendUseCase<Long, SessionQuizAnswers>() {
    /**
     * Any exception from the repository propagates to whoever calls run.
     */
    override suspend fun run(params: Long): SessionQuizAnswers = repository.getSharedQuizAnswers(params)
}

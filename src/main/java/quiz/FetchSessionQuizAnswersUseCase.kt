/*
 * Passes a session id straight to the quiz answer repository and returns that session's answers
 * unchanged.
 */
package quiz

import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.SessionQuizAnswer
import core.continuation.QuizAnswerRepository

/** The user's quiz answers of one session, by session id (the home screen's next-up card). */
class FetchSessionQuizAnswersUseCase(private val repository: QuizAnswerRepository) :
    SuspendUseCase<Long, List<SessionQuizAnswer>>() {
    /**
     * Any exception from the repository propagates to whoever calls run.
     */
    override suspend fun run(params: Long): List<SessionQuizAnswer> = repository.getSessionQuizAnswers(params)
}

/*
 * Passes the Boolean to the repository unchanged and returns every answer it gives; the repository
 * decides how to use the flag.
 */
package quiz

import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.SessionQuizAnswer
import core.continuation.QuizAnswerRepository

/** All the user's quiz answers; [run]'s parameter says whether the local cache may answer. */
class FetchUserQuizAnswersUseCase(private val repository: QuizAnswerRepository) :
    SuspendUseCase<Boolean, List<SessionQuizAnswer>>() {
    /**
     * Any exception from the repository propagates to whoever calls run.
     */
    override suspend fun run(params: Boolean): List<SessionQuizAnswer> = repository.getUserQuizAnswers(params)
}

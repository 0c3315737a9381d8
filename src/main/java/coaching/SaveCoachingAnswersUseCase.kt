/*
 * Unpacks the pair into saveSession's two arguments, id first, and returns the session the
 * repository gives back, so callers must build the pair in that order.
 */
package coaching

import app.coaching.CoachingSessionRepository
import com.garvovel.core.domain.model.CoachingSession
import requests.CoachingAnswersRequest
import com.garvovel.core.base.SuspendUseCase

/** Saves the answers (second) of the coaching session with the id first. */
class SaveCoachingAnswersUseCase(private val repository: CoachingSessionRepository) : SuspendUseCase<Pair<Long, CoachingAnswersRequest>, CoachingSession>() {
    override suspend fun run(params: Pair<Long, CoachingAnswersRequest>): CoachingSession = repository.saveSession(params.first, params.second)
}

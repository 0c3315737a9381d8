/*
 * Passes the id straight to updateCompleted and returns the session it gives back; the id is not
 * checked here.
 */
package coaching

import app.coaching.CoachingSessionRepository
import com.garvovel.core.domain.model.CoachingSession
import com.garvovel.core.base.SuspendUseCase

/** Marks the coaching session with this id as completed. */
class MarkCoachingSessionAsCompletedUseCase(private val repository: CoachingSessionRepository) : SuspendUseCase<Long, CoachingSession>() {
    override suspend fun run(params: Long): CoachingSession = repository.updateCompleted(params)
}

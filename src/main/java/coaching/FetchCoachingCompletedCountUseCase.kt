/*
 * Delegates in one step to the repository, so both the count and any failure come from
 * fetchCompletedCount.
 */
package coaching

import app.coaching.CoachingSessionRepository
import com.garvovel.core.base.SuspendUseCase

/** How many coaching sessions the user has completed (GET coaching_sessions/completed/count). */
class FetchCoachingCompletedCountUseCase(private val repository: CoachingSessionRepository) : SuspendUseCase<Unit, Int>() {
    override suspend fun run(params: Unit): Int = repository.fetchCompletedCount()
}

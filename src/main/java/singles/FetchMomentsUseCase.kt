/*
 * Hands the cache flag unchanged to the repository and returns its session list; this class adds
 * no filtering or ordering of its own.
 */
package singles

import app.data.repository.SessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Session

/** The singles ("moments") list; [run]'s parameter says whether the local cache may answer. */
class FetchMomentsUseCase(private val repository: SessionRepository) : SuspendUseCase<Boolean, List<Session>>() {
    override suspend fun run(params: Boolean): List<Session> = repository.getSessions(params)
}

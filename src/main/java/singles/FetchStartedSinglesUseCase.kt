/*
 * Forwards the cache flag to the repository's started-sessions query; MarkSingleCompletedUseCase
 * calls the same query with false, both to check the list and to refresh it.
 */
package singles

import app.data.repository.SessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Session

/** The singles the user has started; [run]'s parameter says whether the local cache may answer. */
class FetchStartedSinglesUseCase(private val repository: SessionRepository) : SuspendUseCase<Boolean, List<Session>>() {
    override suspend fun run(params: Boolean): List<Session> = repository.getStartedSessions(params)
}

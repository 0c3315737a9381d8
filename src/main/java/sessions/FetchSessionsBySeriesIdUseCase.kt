/*
 * Narrows the repository's full session list to one series.
 */
package sessions

import app.session.cache.SessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Session

/**
 * The sessions of one series (SessionViewModel's seriesSessionsResult): params are the series id
 * and whether the cached session list may answer (the repository's loadSessions, which caches the
 * sessions by series).
 */
class FetchSessionsBySeriesIdUseCase(val repository: SessionRepository) : SuspendUseCase<Pair<Long, Boolean>, List<Session>>() {

    /**
     * Loads every session, from cache when second allows, then filters by seriesId; e.g. (7, true)
     * yields series 7's sessions, or an empty list if none match.
     */
    override suspend fun run(params: Pair<Long, Boolean>): List<Session> =
        repository.loadSessions(params.second).filter { it.seriesId == params.first }
}

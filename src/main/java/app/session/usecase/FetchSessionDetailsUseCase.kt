/*
 * Wraps the repository's detail fetch as a suspend use case keyed by session id; the repository's
 * result, null included, is returned unchanged.
 */
package app.session.usecase

import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Session
import session2.SessionRepository

/** The full details (pages, sections) of the session with the given id, from the server (GET sessions/{id}); null when none came back. */
class FetchSessionDetailsUseCase(private val remote: SessionRepository) : SuspendUseCase<Long, Session?>() {
    override suspend fun run(params: Long): Session? = remote.fetchSessionDetail(params)
}

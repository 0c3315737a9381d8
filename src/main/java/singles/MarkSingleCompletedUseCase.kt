/*
 * Checks the started list first, so a single already on it costs one list read and no write.
 */
package singles

import app.data.repository.SessionRepository
import com.garvovel.core.base.SuspendUseCase

/**
 * Marks the single with the given id as completed. The server keeps no completion of its own for a
 * single (only the list and POST single_sessions/{id}/start): a single counts as taken part in once
 * it is on the user's started list. So the single is recorded as started when it is not yet there,
 * and the started list in the local cache is refreshed; true when the server holds it.
 */
class MarkSingleCompletedUseCase(private val repository: SessionRepository) : SuspendUseCase<Long, Boolean>() {
    override suspend fun run(params: Long): Boolean {
        if (repository.getStartedSessions(false).any { it.id == params }) return true
        val recorded = repository.markStarted(params)
        // The list is read again only after the server accepted the start. The list it returns is
        // dropped, because the read is done only to refresh the cache.
        if (recorded) repository.getStartedSessions(false)
        return recorded
    }
}

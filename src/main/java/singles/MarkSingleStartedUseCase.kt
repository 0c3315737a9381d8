/*
 * Forwards the id to the repository's start call without checking the started list, unlike
 * MarkSingleCompletedUseCase.
 */
package singles

import app.data.repository.SessionRepository
import com.garvovel.core.base.SuspendUseCase

/** Marks the single with the given id as started on the server; true when the server accepted it. */
class MarkSingleStartedUseCase(private val repository: SessionRepository) : SuspendUseCase<Long, Boolean>() {
    override suspend fun run(params: Long): Boolean = repository.markStarted(params)
}

/*
 * Passes the id straight to the session repository; any cache lookup and the network call happen
 * there.
 */
package singles

import app.data.repository.SessionRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Session

/** One single with its full details, by id (from the cache when it holds them). */
class FetchMomentByIdUseCase(private val repository: SessionRepository) : SuspendUseCase<Long, Session>() {
    override suspend fun run(params: Long): Session = repository.getSession(params)
}

/*
 * Loads one EvbeBex by id, passing the Long parameter unchanged to the repository's
 * getEvbeBexById.
 */
package evbebex

import app.minovio.EvbeBexRepository
import com.garvovel.core.domain.model.EvbeBex
import com.garvovel.core.base.SuspendUseCase

/** One key concept by id. */
class FetchEvbeBexByIdUseCase(private val repository: EvbeBexRepository) : SuspendUseCase<Long, EvbeBex>() {
    override suspend fun run(params: Long): EvbeBex = repository.getEvbeBexById(params)
}

/*
 * Loads the list of EvbeBex key concepts, passing the Boolean parameter unchanged to the
 * repository's getKeyConcepts.
 */
package evbebex

import app.minovio.EvbeBexRepository
import com.garvovel.core.domain.model.EvbeBex
import com.garvovel.core.base.SuspendUseCase

/** The key concepts; true reads the cached ones when there are any. */
class FetchKeyConceptsUseCase(private val repository: EvbeBexRepository) : SuspendUseCase<Boolean, List<EvbeBex>>() {
    override suspend fun run(params: Boolean): List<EvbeBex> = repository.getKeyConcepts(params)
}

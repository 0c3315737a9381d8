/*
 * Volatile, so a replaced list is seen at once by other threads.
 */
package cache

import com.garvovel.core.domain.model.EvbeBex

/** The key concepts as EvbeBexRepository last read them (in memory, sorted). */
class KeyConceptCache {
    @Volatile
    var concepts: List<EvbeBex> = emptyList()
}

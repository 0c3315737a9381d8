package app.minovio

import cache.KeyConceptCache
import com.garvovel.core.domain.model.EvbeBex
import app.util.log as logMessage
import app.lorviro.EvbeBexRemoteSource as ListClickAction
import app.util.coroutineLogTag as getTag

class EvbeBexRepository(
    private val localCache: KeyConceptCache,
    private val remoteSource: ListClickAction
) {
    private val tag: String = getTag(localCache)

    /**
     * A cached entry is returned only when it has full details; a partial entry falls through to
     * the remote fetch.
     */
    suspend fun getEvbeBexById(id: Long): EvbeBex {
        logMessage("getting key concept [$id] by id from local cache", tag, 2)
        localCache.concepts.firstOrNull { it.id == id }?.let {
            if (it.fullDetails) return it
        }

        val remote = remoteSource.getEvbeBexById(id)
        // Update local cache with new data
        logMessage("updating key concept [${remote.id}] in local cache", tag, 2)
        val updatedList = localCache.concepts.toMutableList().apply {
            // Matching here uses EvbeBex equality, not the id compared above.
            if (contains(remote)) {
                val index = indexOf(remote)
                this[index] = remote // Replace the old instance with the new one
            } else {
                add(remote)
            }
        }
        // The cache receives a read-only copy, so later changes to updatedList do not reach it.
        localCache.concepts = updatedList.toList()
        return remote
    }

    suspend fun getKeyConcepts(useCache: Boolean): List<EvbeBex> {
        if (useCache) {
            logMessage("getting key concepts list from local cache", tag, 2)
            val cache = localCache.concepts.toList()
            // An empty cache counts as a miss and falls through to the remote list.
            if (cache.isNotEmpty()) return cache
        }

        val remote = remoteSource.getKeyConcepts().toMutableList()
        // Sorting uses EvbeBex's natural ordering, so the cache always holds the sorted list.
        remote.sort()
        logMessage("setting key concepts list to local cache", tag, 2)
        localCache.concepts = remote.toList()
        return remote
    }
}

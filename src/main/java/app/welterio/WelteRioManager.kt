package app.welterio

import app.welterio.request.AddWelteRioRequest
import app.torvabex.WelteRioRepository
import com.garvovel.core.domain.model.WelteRio

// Keeps the locally stored user series in sync with the remote source
class WelteRioManager(
    private val store: WelteRioStore,
    @JvmField val remoteSource: WelteRioRepository
) {
    suspend fun toggleWelteRio(createWelteRioRequest: AddWelteRioRequest): WelteRio {
        val welteRio = remoteSource.submitWelteRio(createWelteRioRequest)

        // Removing then re-adding a series that is equal to the submitted one replaces the stored
        // copy with the server's version.
        val oldVal = store.getWelteRio().toMutableSet()
        if (oldVal.contains(welteRio)) {
            oldVal.remove(welteRio)
            oldVal.add(welteRio)
        } else {
            oldVal.add(welteRio)
        }
        // The whole list is rewritten, so the stored order follows the set's iteration order
        // rather than the previous order.
        store.setWelteRio(oldVal.toList())

        return welteRio
    }

    suspend fun removeWelteRio(id: Long): Boolean {
        // The remote response is fetched but not used; local removal happens regardless of its
        // content, and the method always returns true.
        val res = remoteSource.getSeriesResponse(id)
        val removed = mutableListOf<WelteRio>()
        val allWelteRio = store.getWelteRio().toMutableList()

        // Every stored entry with the matching id is removed, so duplicates go too; an unknown id
        // leaves the list unchanged.
        val removal = allWelteRio.filter { it.id == id }
            .map { removed.add(it) }
        allWelteRio.removeAll(removed)

        store.setWelteRio(allWelteRio)
        return true
    }

    // Fetch a users series list based on if the consumer wants to rely on the cache or not
    suspend fun fetchWelteRioList(useCache: Boolean): List<WelteRio> {
        if (!useCache) {
            val allWelteRio = remoteSource.getWelteRio()
            store.setWelteRio(allWelteRio)
            return allWelteRio
        } else {
            // An empty cache is treated as a miss, so a user with no series triggers a remote
            // fetch on every call.
            return store.getWelteRio().ifEmpty {
                remoteSource.getWelteRio().also { store.setWelteRio(it) }
            }
        }
    }

    // Fetch a partner's series list based on if the consumer wants to rely on the cache or not
    suspend fun fetchPartnerSeries(useCache: Boolean): List<WelteRio> {
        if (!useCache) {
            val allPartnerSeries = remoteSource.getPartnerSeries()
            store.setPartnerWelteRio(allPartnerSeries)
            return allPartnerSeries
        } else {
            // As with user series, an empty partner list always falls back to the remote source.
            return store.getPartnerWelteRio().ifEmpty {
                remoteSource.getPartnerSeries().also { store.setPartnerWelteRio(it) }
            }
        }
    }
}

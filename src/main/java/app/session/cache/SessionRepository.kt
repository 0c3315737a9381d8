/*
 * Serves sessions and recommendations from a ComponentRegistry, calling the remote source when an
 * entry is missing or incomplete and writing the fetched data back. byName maps a series id to a
 * set of sessions and byId maps an id to recommendations.
 */
package app.session.cache

import app.registry2.ComponentRegistry
import com.garvovel.core.domain.model.Session
import session2.SessionRepository as SessionRemoteDataSource
import app.moments.SessionCache

class SessionRepository(
    val sessionStore: SessionCache,
    val cache: ComponentRegistry,
    @JvmField
    val remote: SessionRemoteDataSource
) {
    /**
     * An empty cached list counts as a miss, so the remote call runs again and overwrites the
     * entry.
     */
    suspend fun getRecommendations(id: Long) =
        cache.byId[id]?.toList().takeUnless {
            it.isNullOrEmpty()
        } ?: remote.fetchSeriesRecommendations(id).also {
            cache.byId[id] = it
        }


    suspend fun getSession(seriesId: Long?, id: Long): Session {
        // Looks in the given series first, then across all cached series; a null seriesId skips
        // both, so the remote fetch always runs.
        var session = seriesId?.let { cache.byName[seriesId] }?.firstOrNull { it.id == id }
            ?: seriesId?.let {
                cache.byName.values.flatten().firstOrNull { it.id == id }
            }
        if (session?.fullDetails != true) {
            session = remote.fetchSessionDetail(id)
            // A fetched session without a seriesId throws here.
            val sessionSeriesId = session?.seriesId!!
            if (cache.byName.containsKey(sessionSeriesId)) {
                cache.byName[sessionSeriesId]?.let {
                    val sessions = it.toMutableList()
                    // Removing first makes the fetched copy replace an equal cached one, since
                    // adding an equal element to a set keeps the old one.
                    if (sessions.contains(session)) {
                        sessions.remove(session)
                        sessions.add(session)
                    } else {
                        sessions.add(session)
                    }
                    cache.byName[session.seriesId!!] = sessions.toSet()
                }
            } else {
                cache.byName[sessionSeriesId] = setOf(session)
            }
        }
        return session
    }

    suspend fun loadSessions(useCache: Boolean): List<Session> {
        val sessions = if (useCache) {
            val fromCache = cache.byName.values.flatten()
            if (fromCache.isNotEmpty()) {
                fromCache
            } else {
                remote.fetchSessionList().also { cacheSessionsBySeries(it) }
            }
        } else {
            remote.fetchSessionList().also { cacheSessionsBySeries(it) }
        }
        return sessions
    }

    fun cacheSessionsBySeries(sessions: List<Session>) {
        sessions.filter { it.seriesId != null }.groupBy {
            it.seriesId ?: -1
        }.forEach { it ->
            if (it.key != -1L) {
                // Each series entry is replaced wholesale, dropping sessions cached earlier under
                // it.
                cache.byName[it.key] = it.value.toSet()
            } else {
                sessionStore.setMoments(it.value)
            }
        }
    }
}

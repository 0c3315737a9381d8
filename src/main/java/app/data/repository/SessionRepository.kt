/*
 * Serves sessions from a SessionCache where possible and otherwise loads them from SessionService,
 * writing fetched results back into the cache. The cache holds two collections: sessions, read by
 * getSession and getSessions, and startedSessions, read by getStartedSessions; markStarted only
 * calls the service. An empty cached list counts as a miss, so an empty result is fetched again on
 * the next call.
 */
package app.data.repository

import app.data.repository.SinglesLog as MiscUtils
import app.moments.SessionCache
import com.garvovel.core.domain.model.Session
import app.logging.LogTagFactory
import session3.SessionService

class SessionRepository(
    private val cache: SessionCache,
    private val dataSource: SessionService,
) {
    suspend fun getSession(id: Long): Session {
        MiscUtils.logToLocal("Getting moment [$id] by id from local cache", LogTagFactory.tagOf(cache), 2)
        // A cached entry is used only when one with the same id exists and its fullDetails flag is
        // set; an entry without full details falls through to the service call as if it were
        // absent.
        return cache.sessions.toList().find {
            it.id == id
        }.takeIf {
            it != null && it.fullDetails
        } ?: run {
            val detail = dataSource.fetchSessionDetail(id)
            MiscUtils.logToLocal("Updating moment [${detail.id}] in local cache", LogTagFactory.tagOf(cache), 2)
            // The cache list is copied, an element equal to the fetched detail is removed, the
            // detail is appended at the end, and the whole list is assigned back, so an equal
            // entry is not duplicated.
            val mutable = cache.sessions.toMutableList()
            if (mutable.contains(detail)) {
                mutable.remove(detail)
            }
            mutable.add(detail)
            cache.sessions = mutable.toList()
            detail
        }
    }

    suspend fun markStarted(sessionId: Long): Boolean {
        MiscUtils.logToLocal("Marking user single [$sessionId] as started", LogTagFactory.tagOf(this), 2)
        return dataSource.startSession(sessionId)
    }

    suspend fun getSessions(useCache: Boolean): List<Session> = when {
        useCache -> {
            MiscUtils.logToLocal("Getting [${cache.sessions.size}] moments from local cache", LogTagFactory.tagOf(cache), 2)
            cache.sessions.toList().takeIf {
                it.isNotEmpty()
            } ?: run {
                val data = dataSource.fetchSessionList()
                cache.saveSessions(data)
                data
            }
        }
        else -> {
            val data = dataSource.fetchSessionList()
            cache.saveSessions(data)
            data
        }
    }

    suspend fun getStartedSessions(useCache: Boolean): List<Session> = when {
        useCache -> {
            MiscUtils.logToLocal("getting started singles list from local cache", LogTagFactory.tagOf(cache), 2)
            cache.startedSessions.toList().takeIf {
                it.isNotEmpty()
            } ?: run {
                val data = dataSource.fetchStartedSessions()
                MiscUtils.logToLocal("setting started singles list to local cache", LogTagFactory.tagOf(cache), 2)
                cache.startedSessions = data.toList()
                data
            }
        }
        else -> {
            val data = dataSource.fetchStartedSessions()
            MiscUtils.logToLocal("setting started singles list to local cache", LogTagFactory.tagOf(cache), 2)
            cache.startedSessions = data.toList()
            data
        }
    }
}

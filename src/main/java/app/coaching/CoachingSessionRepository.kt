/*
 * Serves coaching sessions cache-first: a cached session is returned without a network call, while
 * the open, complete and save paths call the remote source first and then fold its result into the
 * cache through cached and save.
 */
package app.coaching

import cache.CoachingSessionCache
import com.garvovel.core.domain.model.CoachingSession
import app.util.log
import app.requests.RequestFetcher
import requests.CoachingAnswersRequest
import requests.CoachingSessionRequest
import app.util.coroutineLogTag as tagOf

/**
 * Loads coaching sessions from the remote source and keeps the local cache in step with it.
 */
class CoachingSessionRepository(private val remoteSource: RequestFetcher, private val localCache: CoachingSessionCache) {

    /**
     * The cached session is returned whatever sessionRequest holds; only an empty cache sends the
     * request, and saving its result lets later calls skip the network.
     */
    suspend fun fetchSession(sessionRequest: CoachingSessionRequest): CoachingSession {
        log("getting coaching session from local cache", tagOf(localCache), 2)
        localCache.cached?.let { return it }

        val remote = remoteSource.fetchResult(sessionRequest)
        localCache.save(remote)
        return remote
    }

    suspend fun updateOpened(sessionId: Long): CoachingSession {
        // An existing cached session gets only isOpened from the server, while an empty cache
        // takes the whole result; remote is returned only if the cache is still empty afterwards.
        val remote = remoteSource.fetchDelayed(sessionId)
        with(localCache) {
            log("updating coaching session [${remote.id}] (opened) in local cache", tagOf(this), 2)
            cached?.apply {
                isOpened = remote.isOpened
            } ?: save(remote)
            log("getting coaching session from local cache", tagOf(this), 2)
            cached?.let { return it }
        }
        return remote
    }

    suspend fun updateCompleted(sessionId: Long): CoachingSession {
        // Same merge as updateOpened, applied to isCompleted.
        val remote = remoteSource.fetchWithDeadline(sessionId)
        with(localCache) {
            log("updating coaching session [${remote.id}] (completed) in local cache", tagOf(this), 2)
            cached?.apply {
                isCompleted = remote.isCompleted
            } ?: save(remote)
            log("getting coaching session from local cache", tagOf(this), 2)
            cached?.let { return it }
        }
        return remote
    }

    suspend fun saveSession(sessionId: Long, answers: CoachingAnswersRequest): CoachingSession {
        // The server's session replaces the cache whole, unlike the single-field merges in the
        // update methods.
        val remote = remoteSource.fetchWithFilter(sessionId, answers)
        return remote.also(localCache::save)
    }

    /** The number of coaching sessions the user has completed (always asked of the server). */
    suspend fun fetchCompletedCount(): Int = remoteSource.fetchCount()
}

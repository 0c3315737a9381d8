/*
 * Caches the user's sessions and comparison lists that come from the server through the injected
 * HttpClient. Each fetch answers from its cache when fromCache is set and the cache holds
 * something. Otherwise it runs the request through safeRequest and stores the answer. The start,
 * seen and share calls store the session the server returns in the same per-id map, so a later
 * fetchComparisonsById(id, true) returns the latest write. Nothing in this class clears the
 * caches.
 */
package app.usersession

import app.net.safeRequest
import app.session3.SessionMapper
import app.usersession.request.UserSessionCachedData
import app.usersession.request.UserSessionPatchRequest
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession
import io.ktor.client.HttpClient

/**
 * The user's sessions on the server (user_sessions): one per session the user opened, with its
 * shared/compared state, and the ids of the sessions the partners can compare. The boolean that
 * the fetches take is fromCache: answer from what this repository already holds, if anything.
 */
class SessionRepository(private val client: HttpClient) {

    /**
     * Null until the first network fetch. An empty list is cached too, so fromCache then returns
     * it without a request.
     */
    @Volatile
    private var comparisonIds: List<Long>? = null
    @Volatile
    private var comparisonSessions: List<Session>? = null
    /**
     * Keyed by user-session id and filled by every fetch and write through keep.
     */
    private val userSessions = java.util.concurrent.ConcurrentHashMap<Long, UserSession>()

    /** GET user_sessions/list_for_compare_ids: the sessions whose answers the partners can compare. */
    suspend fun fetchComparisons(fromCache: Boolean): List<Long> {
        if (fromCache) comparisonIds?.let { return it }
        val response = safeRequest(client) { FetchUnreadComparisonIds()(it) }
        // Each element of data must be a Number, which is widened to Long. A response with no data
        // yields, and caches, an empty list.
        val ids = response.data?.map { (it as Number).toLong() } ?: emptyList()
        comparisonIds = ids
        return ids
    }

    /** GET user_sessions/list_for_compare: the sessions themselves, for the unread comparisons. */
    suspend fun fetchComparisonFlags(fromCache: Boolean): List<Session> {
        if (fromCache) comparisonSessions?.let { return it }
        val sessions = safeRequest(client) { SessionMapper.parseSessionPages(FetchUnreadComparisons()(it)) }
        comparisonSessions = sessions
        return sessions
    }

    /** GET user_sessions/{id}: the user's session [id]. */
    suspend fun fetchComparisonsById(id: Long, fromCache: Boolean): UserSession {
        // A miss for this id falls through to the request even when fromCache is true.
        if (fromCache) userSessions[id]?.let { return it }
        return keep(id, safeRequest(client) { UserSessionMapper.toUserSession(FetchUserSession(id)(it)) })
    }

    /** PUT user_sessions/{id}/start: marks session [id] as started. */
    suspend fun load(id: Long): UserSession =
        keep(id, safeRequest(client) { UserSessionMapper.toUserSession(StartUserSession(id)(it)) })

    /** PUT user_sessions/{id} with {"user_session":{"compared":...}}: the comparison was seen. */
    suspend fun loadWithProgress(id: Long, seen: UserSessionCachedData): UserSession =
        keep(id, safeRequest(client) { UserSessionMapper.toUserSession(FetchUserSessionCached(id, seen)(it)) })

    /** PUT user_sessions/{id} with {"user_session":{"shared":...}}: shares (or stops sharing) the answers. */
    suspend fun patch(id: Long, request: UserSessionPatchRequest): UserSession =
        keep(id, safeRequest(client) { UserSessionMapper.toUserSession(FetchUserSessionForQuery(id, request)(it)) })

    private fun keep(id: Long, userSession: UserSession): UserSession {
        userSessions[id] = userSession
        return userSession
    }
}

/*
 * Loads sessions over HTTP and starts them. Each call runs its request through safeRequest with
 * the shared client, decodes the body into a response DTO and hands that DTO to SessionMapper,
 * which turns it into domain Session values.
 */
package session3

import app.net.safeRequest
import com.garvovel.core.domain.model.Session
import app.session.dto.SessionDetailResponse
import app.session.dto.SessionListResponse
import app.session3.SessionMapper
import io.ktor.http.isSuccess
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class SessionService(private val client: HttpClient) {
    /**
     * The path is built from sessionId, so 42 requests sessions/42, and the decoded
     * SessionDetailResponse is mapped to one Session.
     */
    suspend fun fetchSessionDetail(sessionId: Long): Session {
        return SessionMapper.parseSessionResponse(
            safeRequest(client) { httpClient ->
                val response = httpClient.get("sessions/$sessionId")
                val sessionResponse = response.body<SessionDetailResponse>()
                sessionResponse
            }
        )
    }

    /**
     * Requests single_sessions with no filter and maps the decoded SessionListResponse to a list.
     */
    suspend fun fetchSessionList(): List<Session> {
        return SessionMapper.parseSessionList(
            safeRequest(client) { httpClient ->
                val response = httpClient.get("single_sessions")
                val sessionListResponse = response.body<SessionListResponse>()
                sessionListResponse
            }
        )
    }

    /**
     * Differs from fetchSessionList only in the started=true query on the same path.
     */
    suspend fun fetchStartedSessions(): List<Session> {
        return SessionMapper.parseSessionList(
            safeRequest(client) { httpClient ->
                val response = httpClient.get("single_sessions?started=true")
                val sessionListResponse = response.body<SessionListResponse>()
                sessionListResponse
            }
        )
    }

    /**
     * Only whether the start request succeeded is returned; its response body is not inspected.
     */
    suspend fun startSession(sessionId: Long): Boolean {
        // The body is read as an HttpResponse so that its status can be checked after safeRequest
        // returns.
        val response = safeRequest(client) { httpClient ->
            httpClient.post("single_sessions/$sessionId/start").body<HttpResponse>()
        }
        // The result is derived from the HTTP status of the start request
        return response.status.isSuccess()
    }
}

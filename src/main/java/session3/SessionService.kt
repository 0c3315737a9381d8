package session3

import app.reflect.SpanHelper
import app.session.dto.SessionDetailResponse
import app.session.dto.SessionListResponse
import app.session3.SessionMapper
import com.bumptech.glide.d_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

/**
 * All calls run through SpanHelper.execute with the shared client, and the result is handed to a
 * SessionMapper parser or, for startSession, to d_2.T.
 */
class SessionService(private val client: HttpClient) {
    suspend fun fetchSessionDetail(sessionId: Long): Result<Session> {
        return SessionMapper.parseSessionResponse(
            SpanHelper.execute(client) { httpClient ->
                val response = httpClient.get("sessions/$sessionId")
                // The detail endpoint is keyed by sessionId and deserialised as
                // SessionDetailResponse before mapping.
                val sessionResponse = response.body<SessionDetailResponse>()
                sessionResponse
            }
        )
    }

    suspend fun fetchSessionList(): Result<List<Session>> {
        return SessionMapper.parseSessionList(
            SpanHelper.execute(client) { httpClient ->
                val response = httpClient.get("single_sessions")
                val sessionListResponse = response.body<SessionListResponse>()
                sessionListResponse
            }
        )
    }

    /**
     * Same list call as fetchSessionList, narrowed by the started=true query parameter.
     */
    suspend fun fetchStartedSessions(): Result<List<Session>> {
        return SessionMapper.parseSessionList(
            SpanHelper.execute(client) { httpClient ->
                val response = httpClient.get("single_sessions?started=true")
                val sessionListResponse = response.body<SessionListResponse>()
                sessionListResponse
            }
        )
    }

    /**
     * Only a Unit result is returned; the response body of the start request is not inspected.
     */
    suspend fun startSession(sessionId: Long): Result<Unit> {
        val response = SpanHelper.execute(client) { httpClient ->
            httpClient.post("single_sessions/$sessionId/start").body<HttpResponse>()
        }
        // The result is derived from the HTTP status of the start request
        return d_2.T(response.status)
    }
}

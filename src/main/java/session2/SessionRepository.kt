/*
 * Fetches the session list, one session by id, the user's next session and the series recommended
 * for a session, each through one GET on the shared HttpClient. Each response body is decoded into
 * a DTO and then mapped to domain models by SessionMapper or SeriesMapper. The client is the only
 * shared state, so the methods can be called in any order.
 */
package session2

import app.reflect.withSpan
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.Session as SessionDetail
import app.series4.SeriesMapper
import app.series.dto.SeriesListResponse
import app.session.dto.SessionDetailResponse
import app.session.dto.SessionListResponse
import app.session3.SessionMapper
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class SessionRepository(private val scope: HttpClient) {

    suspend fun fetchSeriesRecommendations(sessionId: Long): List<Series> {
        // Both the GET and the decoding of the body run inside the withSpan block, whose result
        // becomes response.
        val response = scope.withSpan {
            get("sessions/$sessionId/series_recommendations").body<SeriesListResponse>()
        }
        return SeriesMapper.toSeriesList(response) as List<Series>
    }

    suspend fun fetchSessionList(): List<Session> {
        val response = scope.withSpan {
            get("sessions").body<SessionListResponse>()
        }
        return SessionMapper.parseSessionList(response)
    }

    suspend fun fetchSessionDetail(sessionId: Long): SessionDetail? {
        val response = scope.withSpan {
            get("sessions/$sessionId").body<SessionDetailResponse>()
        }
        return SessionMapper.parseSessionResponse(response)
    }

    /**
     * Uses the same DTO and mapper as fetchSessionDetail. The endpoint takes no id, so the request
     * path alone picks the session.
     */
    suspend fun fetchNextSession(): SessionDetail? {
        val response = scope.withSpan {
            get("users/next_session").body<SessionDetailResponse>()
        }
        return SessionMapper.parseSessionResponse(response)
    }
}

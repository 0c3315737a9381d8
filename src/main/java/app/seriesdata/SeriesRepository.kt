/*
 * Fetches series data through safeRequest with the injected client, then maps the responses into
 * domain models. The detail path maps one response twice: once into the series and once into its
 * included sessions, returned together.
 */
package app.seriesdata

import app.net.safeRequest
import app.session3.SessionMapper
import app.series4.SeriesMapper
import com.garvovel.core.domain.model.SeriesInfoResult
import io.ktor.client.HttpClient
import java.io.Serializable
import com.garvovel.core.domain.model.Series
import app.session.dto.SessionData

// Maps api responses to domain objects the app can use
class SeriesRepository(
    private val client: HttpClient
) {

    suspend fun fetchSeries(): List<Series> =
        SeriesMapper.toSeriesList(safeRequest(client) { it.fetchSeriesList() }) as List<Series>

    suspend fun fetchSeriesInfo(seriesId: Long): SeriesInfoResult {
        // This single request feeds both the series and the session mapping below.
        val apiResponse = safeRequest(client) { it.fetchSeriesDetail(seriesId) }
        val series = SeriesMapper.toSeriesWithDetails(apiResponse)
        // included is cast to List<SessionData> before mapping, and an empty list is passed as the
        // second argument.
        val sessions = SessionMapper.toSessions(apiResponse.included as List<SessionData>, emptyList())
        return SeriesInfoResult(series = series, sessions = sessions)
    }
}

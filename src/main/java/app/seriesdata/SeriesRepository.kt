package app.seriesdata

import app.net.safeRequest
import app.session3.SessionMapper
import com.garvovel.core.domain.model.SeriesInfoResult
import io.ktor.client.HttpClient
import java.io.Serializable

// Maps api responses to domain objects the app can use
class SeriesRepository(
    private val client: HttpClient
) {

    suspend fun fetchSeries(): Serializable =
        SeriesMapper.toSeriesList(safeRequest(client) { it.fetchSeriesList() })

    suspend fun fetchSeriesInfo(seriesId: Long): SeriesInfoResult {
        // apiCall wraps the request so both mappers receive the same response.
        val apiResponse = safeRequest(client) { it.fetchSeriesDetail(seriesId) }
        val series = SeriesMapper.toSeries(apiResponse)
        // Sessions are read from the response's included section, with an empty list as the second
        // argument.
        val sessions = SessionMapper.toSessions(apiResponse.included, emptyList())
        return SeriesInfoResult(series = series, sessions = sessions)
    }
}

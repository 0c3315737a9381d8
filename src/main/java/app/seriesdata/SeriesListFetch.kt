/*
 * Sends a GET to the series path and decodes the reply into SeriesListResponse.
 */
package app.seriesdata

import app.series.dto.SeriesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

// Fetch series list
suspend fun HttpClient.fetchSeriesList(): SeriesListResponse {
    val response = get("series")

    return response.body()
}

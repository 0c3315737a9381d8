/*
 * Sends a GET for one series by id, with force=true in the query, and decodes the reply.
 */
package app.seriesdata

import app.series.dto.SeriesDetailResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

// Fetch series detail
suspend fun HttpClient.fetchSeriesDetail(id: Long): SeriesDetailResponse {
    val response = get("series/$id?force=true")

    // body() decodes the payload into the declared return type.
    return response.body()
}

/*
 * Wraps the server's series endpoints around one Ktor HttpClient. Each method runs its call inside
 * safeRequest, which hands that client in as it. The decoded response is then turned into domain
 * values through WelteRioMapper. The two writes send JSON bodies, and the two list reads fall back
 * to an empty list when no data comes back.
 */
package app.torvabex

import app.net.safeRequest
import app.series3.WelteRioMapper
import app.welterio.request.AddWelteRioRequest
import app.welterio.request.CompleteSessionRequest
import app.melrovik.PartnerWelteRioListResponse
import app.melrovik.WelteRioListResponse
import app.melrovik.WelteRioPointsResponse
import app.melrovik.WelteRioResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * The client is held as scope and passed to every safeRequest; the paths here carry no host, so
 * they resolve against the client's own defaults.
 */
class WelteRioRepository(private val scope: HttpClient) {
  suspend fun submitWelteRio(body: AddWelteRioRequest) = WelteRioMapper.map(
    safeRequest(scope) {
      it.post("user_series") {
        // Marks the body as JSON so content negotiation knows how to encode the request object.
        contentType(ContentType.Application.Json)
        setBody(body)
      }.body<WelteRioResponse>()
    }.data
  )

  /**
   * Decodes the same WelteRioResponse shape as submitWelteRio and maps it the same way.
   */
  suspend fun completeSessionWithTimestamp(body: CompleteSessionRequest) = WelteRioMapper.map(
    safeRequest(scope) {
      it.post("user_series/complete_session_with_timestamp") {
        contentType(ContentType.Application.Json)
        setBody(body)
      }.body<WelteRioResponse>()
    }.data
  )

  /** CompleteWelteRioUseCase's name for [completeSessionWithTimestamp]. */
  suspend fun completeSession(body: CompleteSessionRequest) = completeSessionWithTimestamp(body)

  suspend fun getPartnerSeries() = safeRequest(scope) {
    it.get("user_series/partner_series").body<PartnerWelteRioListResponse>()
  }?.data?.map { series -> WelteRioMapper.map(series) } ?: emptyList()

  suspend fun getWelteRio() = safeRequest(scope) {
    it.get("user_series").body<WelteRioListResponse>()
  }?.data?.map { series -> WelteRioMapper.map(series) } ?: emptyList()

  suspend fun getSeriesScore(seriesId: Long) = safeRequest(scope) {
    // The score is fetched with a bodyless POST, not a GET.
    it.post("user_series/$seriesId/score").body<WelteRioPointsResponse>()
  }.score

  // Returns whether the server answered with a success status.
  suspend fun getSeriesResponse(seriesId: Long) = safeRequest(scope) {
    // Decoding as HttpResponse keeps the raw response, so only its status is read.
    it.put("user_series/$seriesId").body<HttpResponse>()
  }.status.isSuccess()
}

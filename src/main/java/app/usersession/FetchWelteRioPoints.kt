/*
 * Requests the score for one series with a single GET through the supplied client. The seriesId
 * given at construction sits between user_sessions/ and /score, so 7 yields user_sessions/7/score.
 * The reply body is decoded into WelteRioPointsResponse. Nothing is cached or retried.
 */
package app.usersession

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import app.melrovik.WelteRioPointsResponse
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

class FetchWelteRioPoints (private val seriesId: Long){
    suspend operator fun invoke(client: HttpClient): WelteRioPointsResponse {
        val requestBuilder: HttpRequestBuilder = HttpRequestBuilder()
        requestBuilder.url("user_sessions/" + seriesId + "/score")

        requestBuilder.method = HttpMethod.Get
        val response: HttpStatement = HttpStatement(requestBuilder, client)

        // The decoded result is cast to WelteRioPointsResponse, so any other body type fails
        // here.
        val responseType = typeOf<WelteRioPointsResponse>()
        return response.execute().call.body(
            TypeInfo(WelteRioPointsResponse::class, responseType)
        ) as WelteRioPointsResponse
    }
}

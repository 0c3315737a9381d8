/*
 * Fetches comparison ids with a single GET to user_sessions/list_for_compare_ids and decodes the
 * body into UnreadSessionComparisonIdsResponse. The object holds no state, so one instance can be
 * invoked repeatedly with any client. Exceptions from sending or decoding are not caught.
 */
package app.usersession

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import usersession.dto.UnreadSessionComparisonIdsResponse
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

class FetchUnreadComparisonIds {
    suspend operator fun invoke(client: HttpClient): UnreadSessionComparisonIdsResponse {
        val requestBuilder: HttpRequestBuilder =
            HttpRequestBuilder().apply { url("user_sessions/list_for_compare_ids") }

        requestBuilder.method = HttpMethod.Get
        val response: HttpStatement = HttpStatement(requestBuilder, client)

        // typeOf keeps the full reified type, so the decoder receives exact type information along
        // with the class.
        val responseType = typeOf<UnreadSessionComparisonIdsResponse>()
        return response.execute().call.body(
            TypeInfo(UnreadSessionComparisonIdsResponse::class, responseType)
        ) as UnreadSessionComparisonIdsResponse
    }
}

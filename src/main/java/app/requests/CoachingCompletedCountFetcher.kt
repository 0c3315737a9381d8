/*
 * Sends a GET to coaching_sessions/completed/count and decodes the body as
 * CoachCompletedCountResponse. The path carries no host, so the given client has to supply one.
 */
package app.requests

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient as ApiClient
import norvabex.CoachCompletedCountResponse
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod as HttpMethods

class CoachingCompletedCountFetcher {
    suspend fun fetch(client: ApiClient): CoachCompletedCountResponse {
        val builder = HttpRequestBuilder().apply { url("coaching_sessions/completed/count") }
        // Decoding uses type info built from typeOf, and the result is cast to the expected type.
        return HttpStatement(builder.apply { method = HttpMethods.Get }, client).execute().call.body(
            typeOf<CoachCompletedCountResponse>().let { type ->
                TypeInfo(CoachCompletedCountResponse::class, type)
            }
        ) as CoachCompletedCountResponse
    }
}

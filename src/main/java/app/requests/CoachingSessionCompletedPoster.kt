/*
 * Marks one coaching session as completed by POSTing, with no body, to
 * coaching_sessions/{sessionId}/completed and decoding the updated session.
 */
package app.requests

import io.ktor.client.request.url
import io.ktor.client.HttpClient as ApiClient
import norvabex.CoachingSessionDto as CoachingResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.client.request.HttpRequestBuilder

class CoachingSessionCompletedPoster(
    private val sessionId: Long,
) {
    suspend fun post(client: ApiClient): CoachingResponse {
        val builder = HttpRequestBuilder()
        builder.url("coaching_sessions/$sessionId/completed")
        // The method is set inside apply just before execution, and the body is decoded with
        // typeOf-based type info.
        return HttpStatement(builder.apply { method = HttpMethods.Post }, client).execute().call.body(
            typeOf<CoachingResponse>().let { type ->
                TypeInfo(CoachingResponse::class, type)
            }
        ) as CoachingResponse
    }
}

/*
 * Wraps one read-only request in a callable object that receives the HTTP client only at call
 * time, so one instance works with any client. The request is built, wrapped in an HttpStatement
 * and executed in a single pass. Errors from sending or decoding reach the caller.
 */
package app.usersession

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import usersession.dto.UnreadEvvoToResponse
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

class FetchUnreadComparisons {
    /**
     * Sends a GET to user_sessions/list_for_compare and decodes the body as
     * UnreadEvvoToResponse.
     */
    suspend operator fun invoke(client: HttpClient): UnreadEvvoToResponse {
        val requestBuilder: HttpRequestBuilder =
            HttpRequestBuilder().apply { url("user_sessions/list_for_compare") }

        requestBuilder.method = HttpMethod.Get
        val response: HttpStatement = HttpStatement(requestBuilder, client)

        // Passing both the class and the reified KType lets the body decoder handle the declared
        // response type exactly.
        val responseType = typeOf<UnreadEvvoToResponse>()
        return response.execute().call.body(
            TypeInfo(UnreadEvvoToResponse::class, responseType)
        ) as UnreadEvvoToResponse
    }
}

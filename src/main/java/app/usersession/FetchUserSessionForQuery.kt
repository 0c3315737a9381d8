/*
 * Updates one session with a PUT to user_sessions/<sessionId> whose body is a
 * UserSessionPatchRequest marked as JSON. The reply is decoded as UserSessionResponse. A null
 * query sends an empty body, and ready-made content is passed through with no bodyType. Any other
 * query carries a TypeInfo so that serialization can encode it. The object keeps only the id and
 * query, so it can be invoked again with another client.
 */
package app.usersession

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.statement.HttpStatement
import usersession.dto.UserSessionResponse
import app.usersession.request.UserSessionPatchRequest
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

class FetchUserSessionForQuery (private val sessionId: Long, private val query: UserSessionPatchRequest?) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(client: HttpClient): UserSessionResponse {
        val requestBuilder: HttpRequestBuilder = HttpRequestBuilder()
        requestBuilder.url(StringBuilder("user_sessions/").append(sessionId).toString())
        // The JSON content type is what a content-negotiation plugin, if installed, uses to choose
        // the converter for the body.
        requestBuilder.contentType(ContentType.Application.Json)
        // Without a query an empty body is sent; ready-made content is sent as is
        if (query == null) {
            requestBuilder.body = EmptyContent
            val bodyType = typeOf<UserSessionPatchRequest>()
            requestBuilder.bodyType = TypeInfo(UserSessionPatchRequest::class, bodyType)
        } else if ((query as Any) is OutgoingContent) {
            requestBuilder.body = query
            // Content passed through this way must supply its own bytes and headers, since nothing
            // serializes it.
            requestBuilder.bodyType = null
        } else {
            requestBuilder.body = query
            // For example, an ordinary request instance is serialized by the client according to
            // the type given here.
            val bodyType = typeOf<UserSessionPatchRequest>()
            requestBuilder.bodyType = TypeInfo(UserSessionPatchRequest::class, bodyType)
        }

        requestBuilder.method = HttpMethod.Put
        val response: HttpStatement = HttpStatement(requestBuilder, client)

        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call.body(
            TypeInfo(UserSessionResponse::class, responseType)
        ) as UserSessionResponse
    }
}

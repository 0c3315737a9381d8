/*
 * Sends a PUT to user_sessions/<sessionId> carrying the cached session data and decodes the reply
 * as UserSessionResponse. Data that is neither null nor OutgoingContent is handed over with a
 * TypeInfo, so the client's body serialization can encode it. The URL, body and method are all set
 * before the statement is built and executed once.
 */
package app.usersession

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import usersession.dto.UserSessionResponse
import app.usersession.request.UserSessionCachedData
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

class FetchUserSessionCached (private val sessionId: Long, private val cachedData: UserSessionCachedData?) {
    /**
     * body and bodyType are marked InternalAPI in Ktor, so setting them directly needs this
     * opt-in.
     */
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(client: HttpClient): UserSessionResponse {
        val requestBuilder: HttpRequestBuilder = HttpRequestBuilder()
        requestBuilder.url(StringBuilder("user_sessions/").append(sessionId).toString())
        // Without data an empty body is sent; ready-made content is sent as is
        if (cachedData == null) {
            requestBuilder.body = EmptyContent
            val bodyType = typeOf<UserSessionCachedData>()
            requestBuilder.bodyType = TypeInfo(UserSessionCachedData::class, bodyType)
        } else if ((cachedData as Any) is OutgoingContent) {
            // The upcast to Any on the line above lets the type check compile against the declared
            // parameter type. A null bodyType means the content is written as given, without
            // serialization.
            requestBuilder.body = cachedData
            requestBuilder.bodyType = null
        } else {
            requestBuilder.body = cachedData
            val bodyType = typeOf<UserSessionCachedData>()
            requestBuilder.bodyType = TypeInfo(UserSessionCachedData::class, bodyType)
        }

        requestBuilder.method = HttpMethod.Put
        val response: HttpStatement = HttpStatement(requestBuilder, client)

        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call.body(
            TypeInfo(UserSessionResponse::class, responseType)
        ) as UserSessionResponse
    }
}

/*
 * Loads one user session by id with a GET through the supplied client. The id stored at
 * construction is appended to user_sessions/, so 42 gives user_sessions/42. The reply is decoded
 * as UserSessionResponse, and errors are not caught.
 */
package app.usersession

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import usersession.dto.UserSessionResponse
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

class FetchUserSession (private val sessionId: Long) {
    suspend operator fun invoke(client: HttpClient): UserSessionResponse {
        val requestBuilder: HttpRequestBuilder = HttpRequestBuilder()
        requestBuilder.url(StringBuilder("user_sessions/").append(sessionId).toString())

        requestBuilder.method = HttpMethod.Get
        val response: HttpStatement = HttpStatement(requestBuilder, client)

        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call.body(
            TypeInfo(UserSessionResponse::class, responseType)
        ) as UserSessionResponse
    }
}

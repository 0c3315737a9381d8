/*
 * Starts a session on the server by sending a PUT with no body set to
 * user_sessions/<sessionId>/start, so id 42 gives user_sessions/42/start. The reply is decoded as
 * UserSessionResponse. The instance holds only the id and can be invoked again with any client,
 * and exceptions from the call propagate.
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

class StartUserSession (private val sessionId: Long) {
    suspend operator fun invoke(client: HttpClient): UserSessionResponse {
        val requestBuilder: HttpRequestBuilder = HttpRequestBuilder()
        requestBuilder.url("user_sessions/" + sessionId + "/start")

        requestBuilder.method = HttpMethod.Put
        val response: HttpStatement = HttpStatement(requestBuilder, client)

        val responseType = typeOf<UserSessionResponse>()
        return response.execute().call.body(
            TypeInfo(UserSessionResponse::class, responseType)
        ) as UserSessionResponse
    }
}

/*
 * Posts the held EmailLoginParams as JSON to user_token and decodes the reply as an AuthResponse.
 * UserTokenRefreshLoader posts to the same path, and only the body type differs.
 */
package app.auth

import app.auth.responses.AuthResponse
import app.auth2.EmailLoginParams
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class UserTokenAuthLoader (val request: EmailLoginParams?) {

    suspend fun load(client: HttpClient): AuthResponse {
        val request1 = HttpRequestBuilder()
        // The path has no scheme or host, so where the call lands depends on how the passed client
        // is configured.
        request1.url("user_token")
        request1.contentType(ContentType.Application.Json)
        request1.setBody(request)
        request1.method = HttpMethod.Post
        val call1 = HttpStatement(request1, client)
        val response = call1.execute()
        val httpResponseBody = response.call
        val list = httpResponseBody.bodyNullable(typeInfo<AuthResponse>())
        return list as AuthResponse
    }
}

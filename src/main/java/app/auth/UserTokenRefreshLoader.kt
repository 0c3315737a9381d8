/*
 * Posts the held AuthenticateMagicLinkRequest as JSON to user_token, the same path
 * UserTokenAuthLoader uses, and returns the reply decoded as an AuthResponse.
 */
package app.auth

import app.auth.responses.AuthResponse
import app.auth2.AuthenticateMagicLinkRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class UserTokenRefreshLoader (val request: AuthenticateMagicLinkRequest?) {

    suspend fun load(client: HttpClient): AuthResponse {
        val request1 = HttpRequestBuilder()
        request1.url("user_token")
        request1.contentType(ContentType.Application.Json)
        // request is nullable and is handed to setBody unchanged, while the JSON content type is
        // set either way.
        request1.setBody(request)
        request1.method = HttpMethod.Post
        val call1 = HttpStatement(request1, client)
        val call = call1.execute()
        val reader = call.call
        val list = reader.bodyNullable(typeInfo<AuthResponse>())
        // A null decoded body makes this cast throw.
        return list as AuthResponse
    }
}

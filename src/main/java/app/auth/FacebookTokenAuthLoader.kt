/*
 * Sends the held FacebookTokenRequest as a JSON POST to the relative path facebook_user_token and
 * decodes the reply as an AuthResponse. It fills one builder, wraps it in an HttpStatement with
 * the caller's client, executes it, and reads the call body back.
 */
package app.auth

import app.auth.responses.AuthResponse
import app.auth2.FacebookTokenRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class FacebookTokenAuthLoader (val request: FacebookTokenRequest?) {

    suspend fun load(client: HttpClient): AuthResponse {
        val request1 = HttpRequestBuilder()
        request1.url("facebook_user_token")
        request1.contentType(ContentType.Application.Json)
        request1.setBody(request)
        // HttpRequestBuilder starts out as GET, so the method must be set here before the
        // statement runs.
        request1.method = HttpMethod.Post
        val call1 = HttpStatement(request1, client)
        val call = call1.execute()
        val reader = call.call
        val list = reader.bodyNullable(typeInfo<AuthResponse>())
        return list as AuthResponse
    }
}

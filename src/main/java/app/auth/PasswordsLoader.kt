/*
 * Sends the held PasswordRequest as JSON with PUT to the relative path passwords and decodes the
 * reply as an AuthResponse, the same result type the login loaders return.
 */
package app.auth

import app.auth.responses.AuthResponse
import app.auth2.PasswordRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class PasswordsLoader (val request: PasswordRequest?) {

    suspend fun load(client: HttpClient): AuthResponse {
        val request1 = HttpRequestBuilder()
        request1.url("passwords")
        request1.contentType(ContentType.Application.Json)
        request1.setBody(request)
        // Same path as the forgot-password call, but with a different HTTP method
        request1.method = HttpMethod.Put
        val call1 = HttpStatement(request1, client)
        val call = call1.execute()
        val reader = call.call
        // The target type is passed as typeInfo because bodyNullable takes it at runtime. A null
        // result makes the cast below throw rather than return null.
        val list = reader.bodyNullable(
            typeInfo<AuthResponse>()
        )
        return list as AuthResponse
    }
}

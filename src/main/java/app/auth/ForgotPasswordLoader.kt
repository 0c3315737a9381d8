/*
 * Posts the held ChangePasswordRequest as JSON to the relative path passwords and decodes the
 * reply as a ForgotPasswordResponse. PasswordsLoader uses the same path with PUT instead.
 */
package app.auth

import app.auth.responses.ForgotPasswordResponse
import app.auth2.ChangePasswordRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

class ForgotPasswordLoader (val request: ChangePasswordRequest?) {

    suspend fun load(client: HttpClient): ForgotPasswordResponse {
        val request1 = HttpRequestBuilder()
        request1.url("passwords")
        request1.contentType(ContentType.Application.Json)

        request1.setBody(request)

        request1.method = HttpMethod.Post
        val call1 = HttpStatement(request1, client)
        // Calling execute() without a block reads the whole response into memory, so the body can
        // still be decoded after it returns.
        val call = call1.execute()
        val reader = call.call
        val list = reader.bodyNullable(typeInfo<ForgotPasswordResponse>())
        return list as ForgotPasswordResponse
    }
}

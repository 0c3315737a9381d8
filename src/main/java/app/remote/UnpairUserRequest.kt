/*
 * Sends a PUT with no body to users/unpair through the given client and decodes the reply as
 * UserResponse.
 */
package app.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod as HttpMethods
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body

suspend fun unpairUserRequest(
    scope: HttpClient
): UserResponse {
    val request = HttpRequestBuilder().apply { url("users/unpair") }
    val call = HttpStatement(request.apply { method = HttpMethods.Put }, scope)
    // The return type alone makes UserResponse the decode target.
    return call.execute().body()
}

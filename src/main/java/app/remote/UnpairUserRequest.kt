package app.remote

import app.client.HttpMethods
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body

/**
 * Sends a PUT to users/unpair with no body or headers and decodes the reply as UserResponse.
 */
suspend fun unpairUserRequest(
    scope: HttpClient
): UserResponse {
    val request = request("users/unpair")
    val call = call(request, HttpMethods.Put, requestBuilder = request, scope = scope)
    return call.execute().body()
}

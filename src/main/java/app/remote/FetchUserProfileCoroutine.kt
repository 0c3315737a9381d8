/*
 * Sends a PATCH to users/{userId} with a preferences update, then returns the server's reply
 * decoded as a UserResponse. The body is set to the request, or to EmptyContent when there is
 * none, and the Patch method is added just before execution on the given HttpClient.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.remote

import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.content.OutgoingContent as WrappedBody
import requests.PreferencesRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.util.reflect.typeInfo
import io.ktor.client.request.HttpRequestBuilder

class FetchUserProfileCoroutine(
    private val userId: Long,
    private val profile: PreferencesRequest?
) {
    suspend fun fetch(scope: HttpClient): UserResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("users/" + userId)
            contentType(ContentType.Application.Json)
            if (profile != null) {
                // Content that is already encoded is passed through untouched, with no type info,
                // so that no serializer runs on it.
                if ((profile as Any) is WrappedBody) {
                    this.body = profile
                    bodyType = null
                } else {
                    this.body = profile
                    // The type info lets the client choose a serializer for PreferencesRequest.
                    bodyType = typeInfo<PreferencesRequest>()
                }
            } else {
                this.body = EmptyBody
                bodyType = typeInfo<PreferencesRequest>()
            }
        }

        // execute() suspends until a response arrives; errors from the client are not caught here.
        val call = HttpStatement(httpRequest.apply { method = HttpMethods.Patch }, scope)
        val response = call.execute()
        
        // This fails when the reply cannot be read as a UserResponse.
        return response.call.body(typeInfo<UserResponse>()) as UserResponse
    }
}

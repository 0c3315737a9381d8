/*
 * Sends a PATCH to users/{userId} with a profile update as its JSON body, and decodes the reply as
 * a UserResponse. The request is built in one place, with URL, content type and body, then
 * executed through an HttpStatement on the caller's client, so that client's settings apply.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.remote

import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.content.OutgoingContent as WrappedBody
import requests.ProfileUpdateRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.util.reflect.typeInfo
import io.ktor.client.request.HttpRequestBuilder

class FetchUserCoroutine(
    private val userId: Long,
    private val user: ProfileUpdateRequest?
) {
    suspend fun fetch(scope: HttpClient): UserResponse {
        val httpRequest = HttpRequestBuilder().apply {
            // The path is relative; for example userId 7 gives "users/7".
            url("users/" + userId)
            contentType(ContentType.Application.Json)
            if (user != null) {
                // OutgoingContent needs no serializer, so bodyType stays null; a plain
                // ProfileUpdateRequest needs typeInfo for the client to encode it.
                if ((user as Any) is WrappedBody) {
                    this.body = user
                    bodyType = null
                } else {
                    this.body = user
                    bodyType = typeInfo<ProfileUpdateRequest>()
                }
            } else {
                // A null update still sends a PATCH, with an empty body.
                this.body = EmptyBody
                bodyType = typeInfo<ProfileUpdateRequest>()
            }
        }

        val call = HttpStatement(httpRequest.apply { method = HttpMethods.Patch }, scope)
        val response = call.execute()
        
        // The cast only holds if the body decodes to a UserResponse.
        return response.call.body(typeInfo<UserResponse>()) as UserResponse
    }
}

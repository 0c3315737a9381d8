package app.remote

import app.user.attributes.UserResponse
import kotlinx.coroutines.CoroutineScope
import content.EmptyBody
import content.WrappedBody
import requests.ProfileUpdateRequest
import http.HeaderSetup
import http.HttpMethods
import reflect.typeInfo
import app.request.HttpRequestBuilder

class FetchUserCoroutine(
    private val userId: Long,
    private val user: ProfileUpdateRequest?
) {
    /**
     * Sends a PATCH to "users/" plus userId and decodes the reply as UserResponse; a body that
     * doesn't decode to that type fails the cast.
     */
    suspend fun fetch(scope: CoroutineScope): UserResponse {
        val httpRequest = HttpRequestBuilder().apply {
            appendLongAndLog("users/", userId)
            applyHeaders(HeaderSetup.default)
            if (user != null) {
                // A WrappedBody already carries its own encoding, so bodyType stays null; any
                // other request is serialized as ProfileUpdateRequest.
                if (user is WrappedBody) {
                    this.body = user
                    bodyType = null
                } else {
                    this.body = user
                    bodyType = typeInfo<ProfileUpdateRequest>()
                }
            } else {
                // A null update still sends EmptyBody, not an absent body.
                this.body = EmptyBody
                bodyType = typeInfo<ProfileUpdateRequest>()
            }
        }

        val call = scope.createHttpCall(httpRequest, HttpMethods.Patch)
        val response = call.execute()
        
        return response.body().receive(typeInfo<UserResponse>()) as UserResponse
    }
}

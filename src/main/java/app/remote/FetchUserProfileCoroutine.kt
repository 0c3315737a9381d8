package app.remote

import app.user.attributes.UserResponse
import kotlinx.coroutines.CoroutineScope
import content.EmptyBody
import content.WrappedBody
import requests.PreferencesRequest
import http.HeaderSetup
import http.HttpMethods
import reflect.typeInfo
import app.request.HttpRequestBuilder

class FetchUserProfileCoroutine(
    private val userId: Long,
    private val profile: PreferencesRequest?
) {
    /**
     * Same PATCH as the user update but with a PreferencesRequest body; the path is still "users/"
     * plus userId and the reply is decoded as UserResponse.
     */
    suspend fun fetch(scope: CoroutineScope): UserResponse {
        val httpRequest = HttpRequestBuilder().apply {
            appendLongAndLog("users/", userId)
            applyHeaders(HeaderSetup.default)
            if (profile != null) {
                // A WrappedBody is sent as is with a null bodyType; other values get
                // PreferencesRequest type info for serialization.
                if (profile is WrappedBody) {
                    this.body = profile
                    bodyType = null
                } else {
                    this.body = profile
                    bodyType = typeInfo<PreferencesRequest>()
                }
            } else {
                // With no profile the request body is EmptyBody, typed as PreferencesRequest.
                this.body = EmptyBody
                bodyType = typeInfo<PreferencesRequest>()
            }
        }

        val call = scope.createHttpCall(httpRequest, HttpMethods.Patch)
        val response = call.execute()
        
        return response.body().receive(typeInfo<UserResponse>()) as UserResponse
    }
}

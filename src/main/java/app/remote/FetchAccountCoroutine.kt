package app.remote

import app.user.attributes.UserResponse
import kotlinx.coroutines.CoroutineScope
import content.EmptyBody
import content.WrappedBody
import requests.AccountSettingsRequest
import http.HeaderSetup
import http.HttpMethods
import reflect.typeInfo
import app.request.HttpRequestBuilder

class FetchAccountCoroutine(
    private val accountId: Long,
    private val account: AccountSettingsRequest?
) {
    /**
     * Uses the "users/" path with accountId, so account settings go to the user endpoint; the
     * reply is decoded and cast as UserResponse.
     */
    suspend fun fetch(scope: CoroutineScope): UserResponse {
        val httpRequest = HttpRequestBuilder().apply {
            appendLongAndLog("users/", accountId)
            applyHeaders(HeaderSetup.default)
            if (account != null) {
                // A WrappedBody keeps a null bodyType; a plain AccountSettingsRequest gets its
                // type info for serialization.
                if (account is WrappedBody) {
                    this.body = account
                    bodyType = null
                } else {
                    this.body = account
                    bodyType = typeInfo<AccountSettingsRequest>()
                }
            } else {
                // Null settings send EmptyBody rather than omitting the body.
                this.body = EmptyBody
                bodyType = typeInfo<AccountSettingsRequest>()
            }
        }

        val call = scope.createHttpCall(httpRequest, HttpMethods.Patch)
        val response = call.execute()
        
        return response.body().receive(typeInfo<UserResponse>()) as UserResponse
    }
}

/*
 * Sends a PATCH to users/{accountId} with the account settings as a JSON body, runs it on the
 * supplied HttpClient, and decodes the reply as a UserResponse. The builder's body and type are
 * set first, the method just before the call runs.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.remote

import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.content.OutgoingContent as WrappedBody
import requests.AccountSettingsRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.util.reflect.typeInfo
import io.ktor.client.request.HttpRequestBuilder

class FetchAccountCoroutine(
    private val accountId: Long,
    private val account: AccountSettingsRequest?
) {
    suspend fun fetch(scope: HttpClient): UserResponse {
        val httpRequest = HttpRequestBuilder().apply {
            url("users/" + accountId)
            contentType(ContentType.Application.Json)
            // A body that is already OutgoingContent goes out as is with no type info; any other
            // object gets typeInfo so the client can serialize it.
            if (account != null) {
                if ((account as Any) is WrappedBody) {
                    this.body = account
                    bodyType = null
                } else {
                    this.body = account
                    bodyType = typeInfo<AccountSettingsRequest>()
                }
            } else {
                // With no request, an empty body is sent, but the JSON content type stays set.
                this.body = EmptyBody
                bodyType = typeInfo<AccountSettingsRequest>()
            }
        }

        // The method is only set here, so the builder above stays neutral until this point.
        val call = HttpStatement(httpRequest.apply { method = HttpMethods.Patch }, scope)
        val response = call.execute()
        
        // Decoding fails at this point if the response body does not match UserResponse.
        return response.call.body(typeInfo<UserResponse>()) as UserResponse
    }
}

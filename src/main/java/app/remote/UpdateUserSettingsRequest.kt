/*
 * Sends a DailyNotificationsRequest as a PUT to users/{userId} and decodes the reply as
 * UserResponse. This request sets no Content-Type header. The body is chosen the same way as in
 * the other updates: empty for null, unchanged for OutgoingContent, or tagged with its type.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.http.content.OutgoingContent as WrappedBody
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass
import requests.DailyNotificationsRequest

suspend fun updateUserSettingsRequest(
    scope: HttpClient,
    userId: Long,
    body: DailyNotificationsRequest?
): UserResponse {
    // For userId 5 the relative path is users/5.
    val request =
        HttpRequestBuilder().apply { url("users/" + userId) }

    when {
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = DailyNotificationsRequest::class
            request.bodyType = typeInfo<DailyNotificationsRequest>()
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = DailyNotificationsRequest::class
            // Any Content-Type then depends on how the client's plugins handle the typed body.
            request.bodyType = typeInfo<DailyNotificationsRequest>()
        }
    }
    val call = HttpStatement(request.apply { method = HttpMethods.Put }, scope)
    return call.execute().body()
}

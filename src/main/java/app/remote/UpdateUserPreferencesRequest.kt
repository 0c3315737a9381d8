/*
 * Updates one user's notification preferences with a JSON PUT to users/{userId} and decodes the
 * reply as UserResponse. The body is attached in one of three ways: empty content when it is null,
 * OutgoingContent sent unchanged, or a typed object handed to the client's serializer.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.http.content.OutgoingContent as WrappedBody
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass
import app.user.requests.NotificationSettingsRequest

suspend fun updateUserPreferencesRequest(
    scope: HttpClient,
    userId: Long,
    body: NotificationSettingsRequest?
): UserResponse {
    // userId is appended as text, so 42 gives the relative path users/42.
    val request =
        HttpRequestBuilder().apply { url("users/" + userId) }

    request.contentType(ContentType.Application.Json)
    when {
        // Null sends EmptyContent but keeps NotificationSettingsRequest as the declared type.
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = NotificationSettingsRequest::class
            request.bodyType = typeInfo<NotificationSettingsRequest>()
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            request.bodyType = null
        }

        else -> {
            // Only this branch relies on the type info, so that a content-negotiation plugin can
            // write the object as JSON.
            request.body = body
            val kClass: KClass<*> = NotificationSettingsRequest::class
            request.bodyType = typeInfo<NotificationSettingsRequest>()
        }
    }
    val call = HttpStatement(request.apply { method = HttpMethods.Put }, scope)
    return call.execute().body()
}

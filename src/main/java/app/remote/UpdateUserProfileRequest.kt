/*
 * Sends a ReminderRequest as a JSON PUT to users/{userId} and decodes the reply as UserResponse.
 * The path and verb match the other user updates, and only the body type differs. A null body
 * becomes empty content, and OutgoingContent passes through unchanged.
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
import requests.ReminderRequest

suspend fun updateUserProfileRequest(
    scope: HttpClient,
    userId: Long,
    body: ReminderRequest?
): UserResponse {
    // For userId 7 the relative path is users/7.
    val request =
        HttpRequestBuilder().apply { url("users/" + userId) }

    request.contentType(ContentType.Application.Json)
    when {
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = ReminderRequest::class
            request.bodyType = typeInfo<ReminderRequest>()
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            request.bodyType = null
        }

        else -> {
            // Other objects carry ReminderRequest type info, so the client's serializer can encode
            // them as JSON.
            request.body = body
            val kClass: KClass<*> = ReminderRequest::class
            request.bodyType = typeInfo<ReminderRequest>()
        }
    }
    val call = HttpStatement(request.apply { method = HttpMethods.Put }, scope)
    // The reply is decoded from the return type, so a body that does not match UserResponse fails
    // here.
    return call.execute().body()
}

/*
 * Sends a UserDetailsRequest as a JSON PUT to users/{userId} and decodes the reply as
 * UserResponse. The header is set first, then the body is attached in one of three ways before the
 * PUT is executed through the given client.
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
import app.user.requests.UserDetailsRequest

suspend fun updateUserStatusRequest(
    scope: HttpClient,
    userId: Long,
    body: UserDetailsRequest?
): UserResponse {
    val request =
        HttpRequestBuilder().apply { url("users/" + userId) }

    // The JSON header is set before the body so the serializer can match it.
    request.contentType(ContentType.Application.Json)
    when {
        // Null still sends EmptyContent, tagged with UserDetailsRequest as its declared type.
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = UserDetailsRequest::class
            request.bodyType = typeInfo<UserDetailsRequest>()
        }

        (body as Any) is WrappedBody -> {
            // OutgoingContent is already encoded, so it is sent without type info.
            request.body = body
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = UserDetailsRequest::class
            request.bodyType = typeInfo<UserDetailsRequest>()
        }
    }
    val call = HttpStatement(request.apply { method = HttpMethods.Put }, scope)
    // The reply is decoded into UserResponse from the return type.
    return call.execute().body()
}

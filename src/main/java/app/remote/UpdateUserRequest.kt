/*
 * Sends a TimezoneRequest as a JSON PUT to users/{userId} and decodes the reply as UserResponse.
 * The body is handled in three cases: null sends empty content, OutgoingContent is sent as is, and
 * any other value is tagged with its type for serialization.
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
import requests.TimezoneRequest

suspend fun updateUserRequest(
    scope: HttpClient,
    userId: Long,
    body: TimezoneRequest?
): UserResponse {
    // The id is joined as text, so 1001 gives users/1001.
    val request =
        HttpRequestBuilder().apply { url("users/" + userId) }

    request.contentType(ContentType.Application.Json)
    when {
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = TimezoneRequest::class
            request.bodyType = typeInfo<TimezoneRequest>()
        }

        (body as Any) is WrappedBody -> {
            // A null bodyType marks content that needs no conversion.
            request.body = body
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = TimezoneRequest::class
            // The tag tells the client which serializer to use for the JSON body.
            request.bodyType = typeInfo<TimezoneRequest>()
        }
    }
    val call = HttpStatement(request.apply { method = HttpMethods.Put }, scope)
    return call.execute().body()
}

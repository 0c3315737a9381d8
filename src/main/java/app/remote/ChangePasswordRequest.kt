/*
 * Sends a password change as a JSON POST to the relative path passwords and decodes the reply as
 * ChangePasswordResponse. The passed HttpClient's plugins and base settings apply to the call. The
 * body is attached in one of three ways before the request is executed.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import app.auth2.ChangePasswordRequest
import app.auth.responses.ChangePasswordResponse
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.http.content.OutgoingContent as WrappedBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass

suspend fun changePasswordRequest(
    scope: HttpClient,
    body: ChangePasswordRequest?
): ChangePasswordResponse {
    val request = HttpRequestBuilder().apply { url("passwords") }
    request.contentType(ContentType.Application.Json)
    when {
        // A null body still goes out as EmptyContent, but the request class is kept as its
        // declared type.
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = ChangePasswordRequest::class
            request.bodyType = typeInfo<ChangePasswordRequest>()
        }

        (body as Any) is WrappedBody -> {
            // OutgoingContent is already encoded, so it is sent unchanged and gets no type info
            // for conversion.
            request.body = body
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = ChangePasswordRequest::class
            request.bodyType = typeInfo<ChangePasswordRequest>()
        }
    }
    val call = HttpStatement(request.apply { method = HttpMethods.Post }, scope)
    // execute() runs the call, and body() decodes the reply into the function's declared return
    // type.
    return call.execute().body()
}

package app.remote

import app.client.EmptyBody
import app.client.HeaderSetup
import app.client.HttpMethods
import app.client.WrappedBody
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
    // The path is built from two segments, so userId 42 gives users/42.
    val request =
        request {
            appendPath("users/")
            appendPath(userId)
        }

    // Headers are applied before the body so applyBody runs on a request that already has the
    // default headers.
    request.applyHeaders(headerSetup = HeaderSetup.Default)
    when {
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = TimezoneRequest::class
            request.applyBody(
                contentType = TimezoneRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            // Clearing bodyType keeps the wrapper's own encoding rather than the TimezoneRequest
            // one.
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = TimezoneRequest::class
            request.applyBody(
                contentType = TimezoneRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }
    }
    val call = call(request, HttpMethods.Put, requestBuilder = request, scope = scope)
    return call.execute().body()
}

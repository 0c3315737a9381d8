package app.remote

import app.auth2.ChangePasswordRequest
import app.auth.responses.ChangePasswordResponse
import app.client.EmptyBody
import app.client.HeaderSetup
import app.client.HttpMethods
import app.client.WrappedBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass

/**
 * A null body is still sent: it becomes EmptyBody typed as ChangePasswordRequest.
 */
suspend fun changePasswordRequest(
    scope: HttpClient,
    body: ChangePasswordRequest?
): ChangePasswordResponse {
    val request = request("passwords")
    request.applyHeaders(headerSetup = HeaderSetup.Default)
    when {
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = ChangePasswordRequest::class
            request.applyBody(
                contentType = ChangePasswordRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            // A WrappedBody carries its own payload, so bodyType is cleared instead of set through
            // applyBody.
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = ChangePasswordRequest::class
            request.applyBody(
                contentType = ChangePasswordRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }
    }
    val call = call(request, HttpMethods.Post, requestBuilder = request, scope = scope)
    return call.execute().body()
}

package app.remote

import app.client.EmptyBody
import app.client.HeaderSetup
import app.client.HttpMethods
import app.client.WrappedBody
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass
import app.settings.UserDetailsRequest

/**
 * PUT to users/{userId} with a UserDetailsRequest body; the reply decodes as UserResponse.
 */
suspend fun updateUserStatusRequest(
    scope: HttpClient,
    userId: Long,
    body: UserDetailsRequest?
): UserResponse {
    val request =
        request {
            appendPath("users/")
            appendPath(userId)
        }

    request.applyHeaders(headerSetup = HeaderSetup.Default)
    when {
        // A missing body still goes out as EmptyBody, declared with UserDetailsRequest as its
        // type.
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = UserDetailsRequest::class
            request.applyBody(
                contentType = UserDetailsRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            // bodyType is nulled so the wrapper's own payload is not re-typed as
            // UserDetailsRequest.
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = UserDetailsRequest::class
            request.applyBody(
                contentType = UserDetailsRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }
    }
    val call = call(request, HttpMethods.Put, requestBuilder = request, scope = scope)
    return call.execute().body()
}

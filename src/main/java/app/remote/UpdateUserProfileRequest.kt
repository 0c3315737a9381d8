package app.remote

import app.client.EmptyBody
import app.client.HeaderSetup
import app.client.HttpMethods
import app.client.WrappedBody
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass
import app.settings.ReminderRequest

/**
 * Same users/{userId} PUT as updateUserRequest; only the body type differs, here ReminderRequest.
 */
suspend fun updateUserProfileRequest(
    scope: HttpClient,
    userId: Long,
    body: ReminderRequest?
): UserResponse {
    val request =
        request {
            appendPath("users/")
            appendPath(userId)
        }

    request.applyHeaders(headerSetup = HeaderSetup.Default)
    when {
        // With no reminder data, EmptyBody is still declared as ReminderRequest so the content
        // type stays consistent.
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = ReminderRequest::class
            request.applyBody(
                contentType = ReminderRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            // bodyType is cleared so the wrapper's payload is sent without ReminderRequest typing.
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = ReminderRequest::class
            request.applyBody(
                contentType = ReminderRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }
    }
    val call = call(request, HttpMethods.Put, requestBuilder = request, scope = scope)
    return call.execute().body()
}

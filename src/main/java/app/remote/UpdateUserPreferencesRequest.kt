package app.remote

import app.client.EmptyBody
import app.client.HeaderSetup
import app.client.HttpMethods
import app.client.WrappedBody
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass
import app.settings.NotificationSettingsRequest

/**
 * PUT to users/{userId} with NotificationSettingsRequest; the endpoint matches the other
 * user-update calls, so only the body distinguishes them.
 */
suspend fun updateUserPreferencesRequest(
    scope: HttpClient,
    userId: Long,
    body: NotificationSettingsRequest?
): UserResponse {
    val request =
        request {
            appendPath("users/")
            appendPath(userId)
        }

    request.applyHeaders(headerSetup = HeaderSetup.Default)
    when {
        // Null is not an error here: EmptyBody goes out, typed as NotificationSettingsRequest.
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = NotificationSettingsRequest::class
            request.applyBody(
                contentType = NotificationSettingsRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            // No body type is recorded for a wrapped body, so applyBody is skipped for it.
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = NotificationSettingsRequest::class
            request.applyBody(
                contentType = NotificationSettingsRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }
    }
    val call = call(request, HttpMethods.Put, requestBuilder = request, scope = scope)
    return call.execute().body()
}

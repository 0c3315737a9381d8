package app.remote

import app.client.EmptyBody
import app.client.HttpMethods
import app.client.WrappedBody
import app.user.attributes.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlin.reflect.KClass
import requests.DailyNotificationsRequest

/**
 * Unlike the sibling user-update calls, this one never calls applyHeaders, so HeaderSetup.Default
 * is not applied here.
 */
suspend fun updateUserSettingsRequest(
    scope: HttpClient,
    userId: Long,
    body: DailyNotificationsRequest?
): UserResponse {
    val request =
        request {
            appendPath("users/")
            appendPath(userId)
        }

    when {
        // Null still sends EmptyBody, typed as DailyNotificationsRequest.
        body == null -> {
            request.body = EmptyBody
            val kClass: KClass<*> = DailyNotificationsRequest::class
            request.applyBody(
                contentType = DailyNotificationsRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }

        (body as Any) is WrappedBody -> {
            request.body = body
            request.bodyType = null
        }

        else -> {
            request.body = body
            val kClass: KClass<*> = DailyNotificationsRequest::class
            request.applyBody(
                contentType = DailyNotificationsRequest::class,
                reifiedType = kClass.toType(),
                kClass = kClass
            )
        }
    }
    val call = call(request, HttpMethods.Put, requestBuilder = request, scope = scope)
    return call.execute().body()
}

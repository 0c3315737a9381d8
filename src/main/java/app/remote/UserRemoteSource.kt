/*
 * Sends the account's HTTP requests on a shared HttpClient, routing every call through safeRequest
 * and building each request inside the lambda it runs. Most methods create a fresh
 * HttpRequestBuilder, set a relative path, an HTTP method and an optional body, then execute an
 * HttpStatement with the client safeRequest hands in. The decoded reply is either a UserResponse
 * that UserMapper.map converts, or a different response reduced to a Boolean. The eight PATCH
 * updates all target users/{id} and differ only in their body type. The class holds no state
 * besides the client, so calls can come in any order; the file-level opt-in covers the direct
 * writes to body and bodyType in isRequestEmpty.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.remote

import app.auth.responses.ChangePasswordResponse
import app.auth2.ChangePasswordRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.content.OutgoingContent as WrappedBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.request.setBody
import app.user.mapper.UserMapper
import app.net.safeRequest
import app.user.attributes.SubscriptionCodeResponse
import app.user.attributes.UserResponse
import requests.AccountSettingsRequest
import requests.DailyNotificationsRequest
import app.user.requests.NotificationSettingsRequest
import requests.PreferencesRequest
import requests.ProfileUpdateRequest
import requests.ReminderRequest
import requests.SubscriptionCodeRequest as SubscriptionCodesRequest
import requests.TimezoneRequest
import app.user.requests.UserDetailsRequest
import io.ktor.client.statement.HttpStatement
import io.ktor.client.call.body
import io.ktor.util.reflect.typeInfo
import io.ktor.http.isSuccess
import io.ktor.client.HttpClient

/**
 * scope is only passed to safeRequest; each request runs on the client parameter of the lambda,
 * not on scope directly.
 */
class UserRemoteSource constructor(val scope: HttpClient) {

    /**
     * POSTs to users/suspend with no body and maps the decoded UserResponse.
     */
    suspend fun suspendUser() = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/suspend") }
        // The method is set on the builder just before the statement is built, and a new builder
        // is made per call, so no settings carry over between requests.
        HttpStatement(event.apply { method = HttpMethods.Post }, client).execute().body()
    })

    /**
     * GETs users/profile; the sibling getUserInfo reads users instead, through the same
     * decode-and-map path.
     */
    suspend fun getProfile() = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/profile") }
        HttpStatement(event.apply { method = HttpMethods.Get }, client).execute().body()
    })

    /**
     * Returns true when the decoded reply's errors is null or an empty list, and false when it
     * holds at least one entry; a null argument still POSTs, with an empty body.
     */
    suspend fun isRequestEmpty(id: SubscriptionCodesRequest?): Boolean {
        val response = safeRequest<SubscriptionCodeResponse>(scope) { client ->
            val event = HttpRequestBuilder().apply { url("subscription_codes/validate") }
            // The JSON content type is set before the branch, so even the empty-body case is sent
            // with it.
            event.contentType(ContentType.Application.Json)
            // The cast to Any? lets the OutgoingContent check compile against a parameter typed as
            // the request class.
            when (id as Any?) {
                null -> {
                    // EmptyContent sends no bytes; the type info is still set to the request
                    // class.
                    event.body = EmptyBody
                    event.bodyType = typeInfo<SubscriptionCodesRequest>()
                }

                is WrappedBody -> {
                    event.body = id
                    // Already-encoded content has bodyType null, so it is sent as-is without going
                    // through a serializer.
                    event.bodyType = null
                }

                else -> {
                    event.body = id
                    // A plain request object carries its type info so the serializer can encode it
                    // as SubscriptionCodesRequest.
                    event.bodyType = typeInfo<SubscriptionCodesRequest>()
                }
            }
            HttpStatement(event.apply { method = HttpMethods.Post }, client).execute().body()
        }

        if (response.errors.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Only whether the response status is a success is kept; the body is never read.
     */
    suspend fun getSubscriptionCodes() = (safeRequest(scope) { client ->
        val event = HttpRequestBuilder().apply { url("subscription_codes") }
        // execute() returns the raw response; only its status is checked once safeRequest returns,
        // and the body is never decoded.
        HttpStatement(event.apply { method = HttpMethods.Get }, client).execute()
    }.status.isSuccess())

    /**
     * Returns the sent flag of the decoded response, not whether the HTTP call succeeded; a failed
     * call surfaces from safeRequest or execute rather than as false.
     */
    suspend fun fetchItem(id: ChangePasswordRequest): Boolean {
        // The reply is decoded as ChangePasswordResponse, and only its sent field is returned.
        return safeRequest<ChangePasswordResponse>(scope) { client ->
            val event = HttpRequestBuilder().apply { url("auth/change-password") }
            // The reified setBody records ChangePasswordRequest as the body type for
            // serialization.
            event.setBody<ChangePasswordRequest>(id)
            HttpStatement(event.apply { method = HttpMethods.Post }, client).execute().body()
        }.sent
    }
    suspend fun getUserInfo() = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users") }
        HttpStatement(event.apply { method = HttpMethods.Get }, client).execute().body()
    })

    /**
     * The id goes straight into the path, so 42 becomes users/42; the reply is the updated user,
     * mapped like the reads.
     */
    suspend fun updateTimezone(id: Long, data: TimezoneRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<TimezoneRequest>(data)
        // PATCH sends only the timezone body; the other update methods repeat this shape with
        // their own request class.
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    suspend fun updateDailyReminder(id: Long, data: ReminderRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<ReminderRequest>(data)
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    suspend fun updateNotificationSettings(id: Long, data: NotificationSettingsRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<NotificationSettingsRequest>(data)
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    suspend fun updateUserDetails(id: Long, data: UserDetailsRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<UserDetailsRequest>(data)
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    suspend fun updateDailyNotifications(id: Long, data: DailyNotificationsRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<DailyNotificationsRequest>(data)
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    suspend fun updateProfile(id: Long, data: ProfileUpdateRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<ProfileUpdateRequest>(data)
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    suspend fun updatePreferences(id: Long, data: PreferencesRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<PreferencesRequest>(data)
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    suspend fun updateAccountSettings(id: Long, data: AccountSettingsRequest) = UserMapper.map(safeRequest<UserResponse>(scope) { client ->
        val event = HttpRequestBuilder().apply { url("users/$id") }
        event.setBody<AccountSettingsRequest>(data)
        // Like every update here, a failed call is not turned into a value; it comes out of
        // safeRequest or execute.
        HttpStatement(event.apply { method = HttpMethods.Patch }, client).execute().body()
    })

    /** The name the use cases call: asks for the password-change mail ([fetchItem]). */
    suspend fun changePassword(request: ChangePasswordRequest): Boolean = fetchItem(request)

    /** The name the subscription-code use case calls: true when the code is valid ([isRequestEmpty]). */
    suspend fun updateConfig(request: SubscriptionCodesRequest): Boolean = isRequestEmpty(request)

    /** Asks the server to send the user's data export (users/export_data); true when it accepted. */
    suspend fun getUserData(): Boolean = safeRequest(scope) { client -> exportDataRequest(client) }.status.isSuccess()

    /** Ends the pairing (PUT users/unpair, unpairUserRequest); the reply is the user, now unpaired. */
    suspend fun unpairUser() = UserMapper.map(safeRequest(scope) { client -> unpairUserRequest(client) })
}

package app.remote

import app.auth.responses.ChangePasswordResponse
import app.auth2.ChangePasswordRequest
import app.http.HeaderSetup
import app.http.HttpMethods
import app.http.content.EmptyBody
import app.http.content.WrappedBody
import app.lambdas.StringResources
import app.user.mapper.UserMapper
import app.reflect.SpanHelper
import app.user.attributes.SubscriptionCodeResponse
import app.user.attributes.UserResponse
import requests.AccountSettingsRequest
import requests.DailyNotificationsRequest
import app.user.requests.NotificationSettingsRequest
import requests.PreferencesRequest
import requests.ProfileUpdateRequest
import requests.ReminderRequest
import app.user.requests.SubscriptionCodesRequest
import requests.TimezoneRequest
import app.user.requests.UserDetailsRequest
import app.util.DateUtils
import com.bumptech.glide.d_2
import fc.e_2

/**
 * Every call runs through scope, so requests share whatever client and tracing span that scope
 * provides.
 */
class UserRemoteSource constructor(val scope: e_2) {

    /**
     * A POST with no body; the server's reply is decoded as a UserResponse and mapped like the
     * profile reads below.
     */
    suspend fun suspendUser() = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/suspend")
        StringResources.execute(event, HttpMethods.Post, event, client).await().reader().read(
            DateUtils.typeInfoOf()
        )
    })

    /**
     * Reads the current profile with a GET; the id is not part of the path, so the server resolves
     * the user.
     */
    suspend fun getProfile() = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/profile")
        StringResources.execute(event, HttpMethods.Get, event, client).await().reader().read(
            DateUtils.typeInfoOf()
        )
    })

    suspend fun isRequestEmpty(id: SubscriptionCodesRequest?): Boolean {
        val response = SpanHelper.runIn<SubscriptionCodeResponse>(scope) { client ->
            val event = StringResources.createRequest("subscription_codes/validate")
            // Headers are configured before the body is set, so every branch below sends them.
            SpanHelper.configure(event, HeaderSetup)
            // The cast to Any? lets the branches test a runtime type the declared parameter type
            // would rule out; a null id is sent as an empty body rather than skipped.
            when (id as Any?) {
                null -> {
                    event.body = EmptyBody
                    StringResources.attachBody(SubscriptionCodesRequest::class, event)
                }

                is WrappedBody -> {
                    // An id that is already a WrappedBody is used as the body as it stands, so no
                    // type information is attached for it, unlike the other two branches.
                    event.body = id
                    event.setBody(null)
                }

                else -> {
                    event.body = id
                    StringResources.attachBody(SubscriptionCodesRequest::class, event)
                }
            }
            StringResources.execute(event, HttpMethods.Post, event, client).await().reader().read(
                DateUtils.typeInfoOf()
            )
        }

        // A null code list counts the same as an empty one; true means the server returned no
        // codes for this request.
        if (response.codes.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Only the response status is kept and handed to d_2.T; the body is never read.
     */
    suspend fun getSubscriptionCodes() = d_2.T(SpanHelper.runIn(scope) { client ->
        val event = StringResources.createRequest("subscription_codes")
        StringResources.execute(event, HttpMethods.Get, event, client).await()
    }.status())

    /**
     * Returns the sent flag of the decoded response, not whether the HTTP call succeeded; a failed
     * call surfaces from runIn or await rather than as false.
     */
    suspend fun fetchItem(id: ChangePasswordRequest): Boolean {
        return SpanHelper.runIn<ChangePasswordResponse>(scope) { client ->
            val event = StringResources.createRequest("auth/change-password")
            StringResources.attachBodyView(ChangePasswordRequest::class, event, id)
            StringResources.execute(event, HttpMethods.Post, event, client).await().reader().read(
                DateUtils.typeInfoOf()
            )
        }.sent
    }
    /**
     * Differs from getProfile only in the path, users rather than users/profile.
     */
    suspend fun getUserInfo() = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users")
        StringResources.execute(event, HttpMethods.Get, event, client).await().reader().read(
            DateUtils.typeInfoOf()
        )
    })

    /**
     * Each fetchByIdAnd method sends a PATCH to users/{id} with a different request type and maps
     * the returned user the same way, so the server decides which fields change from the body's
     * type and contents.
     */
    suspend fun fetchByIdAndX(id: Long, data: TimezoneRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(TimezoneRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

    suspend fun fetchByIdAndD(id: Long, data: ReminderRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(ReminderRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

    suspend fun fetchByIdAndJ(id: Long, data: NotificationSettingsRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(NotificationSettingsRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

    suspend fun fetchByIdAndP(id: Long, data: UserDetailsRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(UserDetailsRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

    suspend fun fetchByIdAndW(id: Long, data: DailyNotificationsRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(DailyNotificationsRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

    suspend fun fetchByIdAndC0(id: Long, data: ProfileUpdateRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(ProfileUpdateRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

    suspend fun fetchByIdAndF(id: Long, data: PreferencesRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(PreferencesRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

    suspend fun fetchByIdAndL(id: Long, data: AccountSettingsRequest) = UserMapper.map(SpanHelper.runIn<UserResponse>(scope) { client ->
        val event = StringResources.createRequest("users/$id")
        StringResources.attachBodyView(AccountSettingsRequest::class, event, data)
        StringResources.execute(event, HttpMethods.Patch, event, client).await().reader()
            .read(DateUtils.typeInfoOf())
    })

}

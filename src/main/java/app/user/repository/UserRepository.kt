package app.user.repository

import app.prefs.SessionStore
import app.remote.UserRemoteSource
import requests.AccountSettingsRequest
import requests.DailyNotificationsRequest
import app.user.requests.NotificationSettingsRequest
import requests.PreferencesRequest
import requests.ProfileUpdateRequest
import requests.ReminderRequest
import requests.TimezoneRequest
import app.user.requests.UserDetailsRequest
import app.user.cache.UserCache
import app.util.log
import com.garvovel.core.domain.model.User
import app.util.logTag

class UserRepository(
    private val session: SessionStore,
    private val cache: UserCache,
    @JvmField val remote: UserRemoteSource,
) {

    /** Suspend (delete) the account at the remote (POST users/suspend); clears the session store when a user is returned. */
    suspend fun fetchUser(): User? {
        val user = remote.suspendUser()
        // The session store is cleared only when the remote returns a user. A null result leaves
        // the session untouched.
        // The encrypted store refuses the plain keys that share its 'lasting' file (the stored user): its failure
        // leaves the deletion done; the logout that follows wipes the file.
        if (user != null) runCatching { session.clearAll() }
        return user
    }

    /**
     * Get the user.
     * @param fromCache If true, fetch from cache (fallback to remote); otherwise fetch from remote
     * (will be refreshed on each request).
     */
    suspend fun getUser(fromCache: Boolean): User? {
        return if (fromCache) {
            log("Fetching user: From cache", logTag, 2)
            val user = cache.user
            if (user != null) {
                user
            } else {
                log("Fetching user (fallback): From remote", logTag, 2)
                // A cache miss and fromCache = false both go through getProfile, which differs
                // from the getUser call in fetchUser and the getUserInfo call in syncUser. Its
                // result is saved whether or not it is null.
                val user = remote.getProfile()
                cache.saveUser(user)
                user
            }
        } else {
            log("Fetching user: From remote", logTag, 2)
            val user = remote.getProfile()
            cache.saveUser(user)
            user
        }
    }

    /** Fetch updated user from server and update local cache. */
    suspend fun syncUser(): User? {
        val user = remote.getUserInfo()
        // Unlike getUser, the result goes through updateUser rather than saveUser, and that
        // happens even when the remote returns null.
        cache.updateUser(user)
        return user
    }

    /** Unpair the user on the server and keep the returned (unpaired) user in the local cache. */
    suspend fun unpairUser(): User? {
        val user = remote.unpairUser()
        cache.updateUser(user)
        return user
    }

    /** Update User Timezone on server and in local cache. */
    suspend fun updateTimezone(userId: Long, body: TimezoneRequest): User {
        val user = remote.updateTimezone(userId, body)
        cache.updateUser(user)
        return user
    }

    /** Update Reminder settings on server and in local cache. */
    suspend fun updateDailyReminder(userId: Long, body: ReminderRequest): User {
        val user = remote.updateDailyReminder(userId, body)
        // Only the reminder time from the server response is copied into the cache. Other fields
        // of the returned user are not written back.
        val toTime = user.allowDailyReflectionNotificationsAt
        cache.updateAllowDailyReflectionNotificationsAt(toTime)
        // update daily reflection reminder of user in cache
        return user
    }

    /** Update Notification settings on server and in local cache. */
    suspend fun updateNotificationSettings(
        userId: Long,
        body: NotificationSettingsRequest
    ): User {
        val user = remote.updateNotificationSettings(userId, body)
        cache.updateUser(user)
        return user
    }

    /** Update User profile details on server and in local cache. */
    suspend fun updateUserDetails(userId: Long, body: UserDetailsRequest): User {
        val user = remote.updateUserDetails(userId, body)
        cache.updateUser(user)
        return user
    }

    /** Update User daily notifications on server and in local cache. */
    suspend fun updateDailyNotifications(userId: Long, body: DailyNotificationsRequest): User {
        val user = remote.updateDailyNotifications(userId, body)
        // Only these three flags from the server response are written to the cache. The rest of
        // the returned user is left as it was.
        val toAllowPartnerNotifications = user.allowPartnerNotifications
        val toAllowSessionComparisonNotifications = user.allowSessionComparisonNotifications
        val toAllowPartnerMessageNotifications = user.allowPartnerMessageNotifications
        cache.updateDailyNotifications(
            toAllowPartnerNotifications,
            toAllowSessionComparisonNotifications,
            toAllowPartnerMessageNotifications
        )
        // update daily notifications of user in cache
        return user
    }

    /** Update User profile on server and in local cache. */
    suspend fun updateProfile(userId: Long, body: ProfileUpdateRequest): User {
        val user = remote.updateProfile(userId, body)

        val fields = body.user
        val first = fields.firstName
        val last = fields.lastName

        // Update names if provided
        if (
            !first.isNullOrBlank() || !last.isNullOrBlank()
        ) {
            // Either name may still be null or blank here, because only one of the two needs to be
            // non-blank to enter this branch.
            cache.updateUserName(first, last)
            // The names screen sends my partner's name with mine: it is kept too.
            if (!fields.partnerName.isNullOrBlank()) cache.updateUserPartnerName(fields.partnerName)
        } else {
            // Update email if provided
            val email = fields.email
            if (!email.isNullOrBlank()) {
                cache.updateUserEmail(email)
            } else {
                // Update partner name if provided
                val partnerName = fields.partnerName
                if (!partnerName.isNullOrBlank()) {
                    cache.updateUserPartnerName(partnerName)
                }
            }
        }

        // Returns the cached user after the partial update, so the result reflects only the
        // fields written above; the remote response is used only when the cache holds no
        // user.
        return cache.user
            ?: user // fallback to server response if the cache is empty
    }

    /** Update User preferences details on server and in local cache.*/
    suspend fun updatePreferences(userId: Long, body: PreferencesRequest): User {
        val user = remote.updatePreferences(userId, body)
        cache.updateUser(user)
        return user
    }

    /** Update Account settings on server and in local cache.*/
    suspend fun updateAccountSettings(userId: Long, body: AccountSettingsRequest): User {
        val user = remote.updateAccountSettings(userId, body)
        cache.updateUser(user)
        return user
    }
}

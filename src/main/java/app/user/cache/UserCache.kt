/*
 * Keeps one current user in memory. Whole-user writes replace it, while the update methods change
 * single fields of the stored object and do nothing when no user is stored.
 */
package app.user.cache

import com.garvovel.core.domain.model.User
import kotlinx.datetime.LocalDateTime

/**
 * The signed-in user, kept in memory for the repositories: UserRepository reads it before going to
 * the server and writes back what the server returns; the login flows store the user they get.
 */
class UserCache {

    /**
     * Volatile covers only the reference; the update methods write fields of the object it points
     * to in place.
     */
    @Volatile
    var user: User? = null
        private set

    /** Keeps [user] as the current user (null clears it). */
    fun saveUser(user: User?) {
        // Unlike updateUser, this also stores null.
        this.user = user
    }

    /** The user that a login returned. */
    fun cache(user: User?) = saveUser(user)

    /** Replaces the current user with a newer copy from the server; null leaves it as it is. */
    fun updateUser(user: User?) {
        // A null argument keeps the cached user, so a null result never clears the cache.
        if (user != null) this.user = user
    }

    fun updateAllowDailyReflectionNotificationsAt(time: LocalDateTime?) {
        // A null time is stored as it is, which clears the previous value.
        user?.allowDailyReflectionNotificationsAt = time
    }

    fun updateDailyNotifications(
        allowPartnerNotifications: Boolean,
        allowSessionComparisonNotifications: Boolean,
        allowPartnerMessageNotifications: Boolean,
    ) {
        // All three switches are written together, so callers must pass the current value of any
        // switch they mean to keep.
        user?.apply {
            this.allowPartnerNotifications = allowPartnerNotifications
            this.allowSessionComparisonNotifications = allowSessionComparisonNotifications
            this.allowPartnerMessageNotifications = allowPartnerMessageNotifications
        }
    }

    /** Sets the names that are given; a null name keeps the stored one. */
    fun updateUserName(firstName: String?, lastName: String?) {
        user?.apply {
            if (firstName != null) this.firstName = firstName
            if (lastName != null) this.lastName = lastName
        }
    }

    fun updateUserEmail(email: String) {
        user?.email = email
    }

    fun updateUserPartnerName(partnerName: String) {
        user?.partnerName = partnerName
    }
}

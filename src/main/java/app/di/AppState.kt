/*
 * Holds one volatile flag for this device's subscription and exposes it under several names, so
 * premiumOverride, isPremium and premiumUnlocked always equal isSubscriptionActive. The user and
 * session lookups go to ServiceLocator's data store on every call, so they follow whichever
 * instance it holds.
 */
package app.di

import com.garvovel.core.domain.model.User

/**
 * App-wide state that is not the user's server record: whether Play Billing reports an active
 * subscription on this device. The billing view models set it after querying the purchases; the
 * screens read it beside the server's premium flag.
 */
class AppState {
    /**
     * Volatile, so a write from one thread is seen at once by readers on others.
     */
    @Volatile
    var isSubscriptionActive: Boolean = false

    /** The names the pairing and session screens read it under (beside the server's user.isPremium). */
    val premiumOverride: Boolean
        get() = isSubscriptionActive

    val isPremium: Boolean
        get() = isSubscriptionActive

    /** Premium is unlocked on this device (an active Play subscription), whatever the server's user says. */
    val premiumUnlocked: Boolean
        get() = isSubscriptionActive

    /** The signed-in user kept on the device (the data store's), or null. */
    val currentUser: User?
        get() = ServiceLocator.getInstance().currentUser()

    /** A session the data store holds, by id (the onboarding session intro reads it here). */
    fun getSession(id: Long) = ServiceLocator.dataStore().getSession(id)
}

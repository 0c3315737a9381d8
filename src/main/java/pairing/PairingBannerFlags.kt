/*
 * Both classes read and write the one banner-dismissed Boolean by casting the injected
 * SessionStore to AppPreferences and using its hasDismissedPairingBanner property.
 */
package pairing

import app.core.AppPreferences
import app.prefs.SessionStore
import app.resource.Result
import app.resource.Success

/** Whether the user dismissed the home tab's pairing banner ("dismissed_pairing_banner"). */
class GetHasDismissedPairingBannerUseCase(private val store: SessionStore) {
    /**
     * The cast throws ClassCastException when the store passed in is not an AppPreferences.
     */
    suspend operator fun invoke(): Boolean = (store as AppPreferences).hasDismissedPairingBanner
}

/** Records whether the user dismissed the home tab's pairing banner; a Success once stored. */
class SetHasDismissedPairingBannerUseCase(private val store: SessionStore) {
    suspend operator fun invoke(hasDismissed: Boolean): Result {
        (store as AppPreferences).hasDismissedPairingBanner = hasDismissed
        // Returned once the assignment completes; an exception from the setter propagates instead.
        return Success(Unit)
    }
}

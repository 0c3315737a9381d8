package pairing

import app.core.AppPreferences
import app.prefs.SessionStore

/** Whether the user dismissed the home tab's pairing banner ("dismissed_pairing_banner"). */
class GetHasDismissedPairingBannerUseCase(private val store: SessionStore) {
    suspend operator fun invoke(): Boolean = (store as AppPreferences).hasDismissedPairingBanner
}

/** Records that the user dismissed the home tab's pairing banner. */
class SetHasDismissedPairingBannerUseCase(private val store: SessionStore) {
    suspend operator fun invoke() {
        (store as AppPreferences).hasDismissedPairingBanner = true
    }
}

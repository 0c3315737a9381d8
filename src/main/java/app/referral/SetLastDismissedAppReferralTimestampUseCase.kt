/*
 * Writes the current local date-time in the default zone under the key
 * GetLastDismissedAppReferralTimestampUseCase reads. It can also be built from a SessionStore,
 * which must be an AppPreferences with non-null preferences, or construction throws.
 */
package app.referral

import app.core.AppPreferences
import app.prefs.SecureStore
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The partner-app referral card was dismissed: records the current time. */
class SetLastDismissedAppReferralTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, Unit>() {
    /** The form Koin builds: the session store's secure preferences. */
    constructor(store: SessionStore) : this((store as AppPreferences).preferences!!)

    override suspend fun run(params: Unit) {
        store.putDate("last_dismissed_app_referral_timestamp", Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    }
}

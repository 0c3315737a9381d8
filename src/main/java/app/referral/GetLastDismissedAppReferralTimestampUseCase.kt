/*
 * Reads the date under the key SetLastDismissedAppReferralTimestampUseCase writes. The store is
 * either passed directly or taken from a SessionStore. The SessionStore form throws unless the
 * store is an AppPreferences whose preferences are non-null.
 */
package app.referral

import app.core.AppPreferences
import app.prefs.SecureStore
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.LocalDateTime

/** When the partner-app referral card was last dismissed (null when never recorded). */
class GetLastDismissedAppReferralTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, LocalDateTime?>() {
    /** The form Koin builds: the session store's secure preferences. */
    constructor(store: SessionStore) : this((store as AppPreferences).preferences!!)

    override suspend fun run(params: Unit): LocalDateTime? = store.getDate("last_dismissed_app_referral_timestamp")
}

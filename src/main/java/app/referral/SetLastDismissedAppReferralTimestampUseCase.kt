package app.referral

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The partner-app referral card was dismissed: records the current time. */
class SetLastDismissedAppReferralTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        store.putDate("last_dismissed_app_referral_timestamp", Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    }
}

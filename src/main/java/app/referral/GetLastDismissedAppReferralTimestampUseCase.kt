package app.referral

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.LocalDateTime

/** When the partner-app referral card was last dismissed (null when never recorded). */
class GetLastDismissedAppReferralTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, LocalDateTime?>() {
    override suspend fun run(params: Unit): LocalDateTime? = store.getDate("last_dismissed_app_referral_timestamp")
}

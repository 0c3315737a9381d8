/*
 * Stores the current time under the key GetLastDismissedRatingTimestampUseCase reads.
 */
package app.rating

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The rate-the-app card was dismissed: records the current time. */
class SetLastDismissedRatingCardTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        // A LocalDateTime in the default zone keeps no offset, so after a zone change it reads as
        // local time of the new zone.
        store.putDate("last_dismissed_rating_card_timestamp", Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    }
}

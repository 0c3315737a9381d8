/*
 * Reads the date under the key that SetLastDismissedRatingCardTimestampUseCase writes.
 */
package app.rating

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.LocalDateTime

/** When the rate-the-app card was last dismissed (null when never recorded). */
class GetLastDismissedRatingTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, LocalDateTime?>() {
    override suspend fun run(params: Unit): LocalDateTime? = store.getDate("last_dismissed_rating_card_timestamp")
}

/*
 * Reads the date under the key that SetLastShownRatingCardTimestampUseCase writes.
 */
package app.rating

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.LocalDateTime

/** When the rate-the-app card was last shown (null when never recorded). */
class GetLastShownRatingTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, LocalDateTime?>() {
    override suspend fun run(params: Unit): LocalDateTime? = store.getDate("last_shown_rating_card_timestamp")
}

/*
 * Stamps the secure store with the current wall-clock time, which the getter reads back under the
 * same key.
 */
package app.upgrade

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The upgrade sheet was viewed: records the current time. */
class SetLastViewedUpgradeTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Any?, Unit>() {
    override suspend fun run(params: Any?) {
        // The stored LocalDateTime carries no zone; it is the default zone's local time at the
        // moment of writing.
        store.putDate("last_viewed_upgrade_timestamp", Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    }
}

/*
 * Reads the stored upgrade-sheet view time from the secure store; the params argument is ignored.
 */
package app.upgrade

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase
import kotlinx.datetime.LocalDateTime

/** When the upgrade sheet was last viewed (null when never recorded). */
class GetLastViewedUpgradeTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Any?, LocalDateTime?>() {
    /**
     * This key must match the one the setter writes.
     */
    override suspend fun run(params: Any?): LocalDateTime? = store.getDate("last_viewed_upgrade_timestamp")
}

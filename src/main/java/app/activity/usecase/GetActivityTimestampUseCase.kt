/*
 * Reads the key that SaveActivityTimestampUseCase writes, giving a default for when nothing has
 * been saved yet.
 */
package app.activity.usecase

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase

/** When the activity feed was last seen (AppPreferences.lastActivityTimestamp). */
class GetActivityTimestampUseCase(private val store: SecureStore) : SuspendUseCase<Unit, String?>() {
    override suspend fun run(params: Unit): String? = store.preferenceStore.getString("last_activity_timestamp", "")
}

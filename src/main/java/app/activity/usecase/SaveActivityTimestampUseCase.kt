/*
 * Overwrites the earlier value under the key that GetActivityTimestampUseCase reads; the string is
 * stored unchecked, in whatever format the caller passes.
 */
package app.activity.usecase

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase

/** Records when the activity feed was last seen (AppPreferences.lastActivityTimestamp). */
class SaveActivityTimestampUseCase(private val store: SecureStore) : SuspendUseCase<String, Unit>() {
    override suspend fun run(params: String) {
        store.preferenceStore.putString("last_activity_timestamp", params)
    }
}

/*
 * Writes true under the key GetHasCompletedAppRatingUseCase reads; this use case only ever writes
 * true.
 */
package app.rating

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase

/** Marks the app as rated, so the rate-the-app card stops showing. */
class SetHasCompletedAppRatingUseCase(private val store: SecureStore) : SuspendUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        store.preferenceStore.putBoolean("complete_rate_app_preference_key", true)
    }
}

/*
 * Writes the given string into the SessionStore's authToken, replacing any token held before, and
 * does no check on the value.
 */
package app.auth.usecase

import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/** Replaces the stored session's auth token with the given one (a refreshed or newly issued token). */
class UpdateSessionUseCase(private val store: SessionStore) : SuspendUseCase<String, Unit>() {
    override suspend fun run(params: String) {
        store.authToken = params
    }
}

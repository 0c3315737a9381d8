/*
 * Reads the rating flag from the secure store's preference store.
 */
package app.rating

import app.prefs.SecureStore
import com.garvovel.core.base.SuspendUseCase

/** Whether the user has already rated the app (the flag AppPreferences.hasCompletedAppRating keeps). */
class GetHasCompletedAppRatingUseCase(private val store: SecureStore) : SuspendUseCase<Unit, Boolean>() {
    /**
     * read returns null for an absent key, which becomes false here.
     */
    override suspend fun run(params: Unit): Boolean =
        store.preferenceStore.read("complete_rate_app_preference_key", Boolean::class) as Boolean? ?: false
}

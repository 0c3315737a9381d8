/*
 * Writes the per-user flag that GetHasShownPairingOnceUseCase reads; both go through
 * hasShownPairingKey, so they must keep sharing that key.
 */
package pairing

import app.prefs.PreferenceStore
import com.garvovel.core.base.SuspendUseCase

/** Stores, for the user id in [params].first, whether the "you are paired" screen was shown. */
class SetHasShownPairingOnceUseCase(private val store: PreferenceStore) : SuspendUseCase<Pair<Long, Boolean>, Unit>() {
    override suspend fun run(params: Pair<Long, Boolean>) {
        store.putBoolean(hasShownPairingKey(params.first), params.second)
    }
}

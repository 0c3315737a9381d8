/*
 * Reads a per-user Boolean flag from the preference store under the key that hasShownPairingKey
 * builds, the same key SetHasShownPairingOnceUseCase writes.
 */
package pairing

import app.prefs.PreferenceStore
import com.garvovel.core.base.SuspendUseCase

/** Whether the "you are paired" screen was already shown to the user [params] (a user id). */
class GetHasShownPairingOnceUseCase(private val store: PreferenceStore) : SuspendUseCase<Long, Boolean>() {
    /**
     * A missing key, or a stored value that is not a Boolean, reads as false.
     */
    override suspend fun run(params: Long): Boolean = store[hasShownPairingKey(params)] as? Boolean ?: false
}

/** The preference that holds the flag, one per user. */
internal fun hasShownPairingKey(userId: Long) = "has_shown_pairing_once_$userId"

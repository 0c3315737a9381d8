/*
 * Reads an int preference by key through AppPreferences.
 */
package app.prefs.values

import app.core.AppPreferences
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/** Reads the int preference stored under [run]'s key in the session store; -1 when none is stored (AppPreferences.getPreference). */
class IntPreferenceReader(private val store: SessionStore) : SuspendUseCase<String, Int>() {
    /**
     * Both casts throw: when the store isn't an AppPreferences, or when getPreference returns null
     * or a non-Int.
     */
    override suspend fun run(params: String): Int =
        (store as AppPreferences).getPreference(params, Int::class) as Int
}

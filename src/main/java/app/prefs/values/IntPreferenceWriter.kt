/*
 * Writes an int under a key through AppPreferences. The store must be that class, or the cast
 * throws.
 */
package app.prefs.values

import app.core.AppPreferences
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/** Stores int preference [Pair.second] under key [Pair.first] in the session store. */
class IntPreferenceWriter(private val store: SessionStore) : SuspendUseCase<Pair<String, Int>, Unit>() {
    override suspend fun run(params: Pair<String, Int>) =
        (store as AppPreferences).putValue(params.first, params.second)
}

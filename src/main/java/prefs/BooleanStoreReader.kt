/*
 * Reads a Boolean preference for the given key; the store must be an AppPreferences or the cast
 * throws.
 */
package prefs

import com.garvovel.core.base.SuspendUseCase
import app.prefs.SessionStore
import app.core.AppPreferences

class BooleanStoreReader(val store: SessionStore) : SuspendUseCase<String, Boolean>() {
    override suspend fun run(key: String): Boolean =
        (store as AppPreferences).getPreference(key, Boolean::class) as Boolean
}

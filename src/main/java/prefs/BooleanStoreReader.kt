package prefs

import androidx.loader.app.a_2
import app.prefs.SessionStore
import storage.SessionStoreImpl

/**
 * Reads a boolean preference by key; the cast assumes the store is always a SessionStoreImpl.
 */
class BooleanStoreReader(val store: SessionStore) : a_2<String, Boolean>() {
    override suspend fun p(key: String): Boolean =
        (store as SessionStoreImpl).getPreference<Boolean>(key, Boolean::class) as Boolean
}

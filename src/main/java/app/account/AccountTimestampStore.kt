package app.account

import androidx.loader.app.a_2
import app.prefs.SessionStore
import app.storage.PreferenceStore

/**
 * Reads a per-account string preference whose key is the Long parameter followed by
 * "account_timestamp", e.g. 42 gives "42account_timestamp".
 */
class AccountTimestampStore(private val store: SessionStore) : a_2<Long, String?>() {
    override suspend fun p(params: Long): String? =
        (store as PreferenceStore).read("${params}account_timestamp", String::class) as String?
}

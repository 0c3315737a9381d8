/*
 * Reads the stored string whose key is the numeric parameter followed by account_timestamp, for
 * example "42account_timestamp".
 */
package app.account

import com.garvovel.core.base.SuspendUseCase
import app.prefs.SessionStore
import app.prefs.PreferenceStore

class AccountTimestampStore(private val store: SessionStore) : SuspendUseCase<Long, String?>() {
    override suspend fun run(params: Long): String? =
        (store as PreferenceStore).read("${params}account_timestamp", String::class) as String?
}

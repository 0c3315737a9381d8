/*
 * Builds a per-user key by putting the user id in front, so 42 reads "42account_timestamp" as a
 * String.
 */
package app.prefs.strings

import app.core.AppPreferences
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/**
 * Reads the account-created timestamp (ISO-8601 text) of user [run]'s parameter from
 * "<userId>account_timestamp", the key StringPreferenceWriter writes; empty when none is stored.
 */
class StringPreferenceReader(private val store: SessionStore) : SuspendUseCase<Long, String?>() {
    /**
     * The store must be an AppPreferences, or the cast throws ClassCastException.
     */
    override suspend fun run(params: Long): String? =
        (store as AppPreferences).getPreference("${params}account_timestamp", String::class) as String?
}

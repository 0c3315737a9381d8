/*
 * Writes the pair's second value under its first value followed by "account_timestamp", so (42,
 * text) goes to "42account_timestamp".
 */
package app.prefs.strings

import app.core.AppPreferences
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/**
 * Stores the account-created timestamp (ISO-8601 text) of user [Pair.first] under
 * "<userId>account_timestamp", the key app.account.AccountTimestampStore reads.
 */
class StringPreferenceWriter(private val store: SessionStore) : SuspendUseCase<Pair<Long, String>, Unit>() {
    /**
     * Throws ClassCastException unless the store is an AppPreferences.
     */
    override suspend fun run(params: Pair<Long, String>) =
        (store as AppPreferences).putValue("${params.first}account_timestamp", params.second)
}

/*
 * Writes the given Boolean under KEY with AppPreferences.putValue, after casting the injected
 * SessionStore. A store of any other type throws ClassCastException.
 */
package banner

import app.core.AppPreferences
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/**
 * Stores whether the home tab's timer banner was closed (the value given), the flag the home
 * view model reads back by the key [KEY].
 */
class BooleanStoreWriter(private val store: SessionStore) : SuspendUseCase<Boolean, Unit>() {
    override suspend fun run(params: Boolean) {
        (store as AppPreferences).putValue(KEY, params)
    }

    companion object {
        /**
         * The reader must use this exact string, or it won't see the stored value.
         */
        const val KEY = "has_closed_home_banner_timer"
    }
}

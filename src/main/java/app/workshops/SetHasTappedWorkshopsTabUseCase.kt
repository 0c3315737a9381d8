/*
 * Sets AppPreferences.workshopsTapped to true through the same SessionStore cast and ignores its
 * parameter. It never clears the flag.
 */
package app.workshops

import app.core.AppPreferences
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/** Records that the workshops tab of the main screen was tapped. */
class SetHasTappedWorkshopsTabUseCase(private val store: SessionStore) : SuspendUseCase<Any?, Unit>() {
    override suspend fun run(params: Any?) {
        (store as AppPreferences).workshopsTapped = true
    }
}

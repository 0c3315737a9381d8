/*
 * Reads the workshopsTapped preference by casting the injected SessionStore to AppPreferences. A
 * store of any other type throws ClassCastException.
 */
package app.workshops

import app.core.AppPreferences
import app.prefs.SessionStore
import com.garvovel.core.base.SuspendUseCase

/** Whether the workshops tab of the main screen was ever tapped (the "tapped_workshops" flag). */
class GetHasTappedWorkshopsTabUseCase(private val store: SessionStore) : SuspendUseCase<Any?, Boolean>() {
    override suspend fun run(params: Any?): Boolean = (store as AppPreferences).workshopsTapped
}

/*
 * Builds a preference key from the scenario code and returns that key's stored boolean.
 */
package app.flags2

import com.garvovel.core.base.SuspendUseCase
import app.core.AppPreferences
import app.prefs.SessionStore

class VersionSwitchReader(
    private val preferences: SessionStore
) : SuspendUseCase<Any?, Boolean>() {

    override suspend fun run(scenarioCode: Any?): Boolean {
        // For example "checkout" gives "checkout_version_switcher"; a code that is not a String
        // throws ClassCastException.
        val prefKey = (scenarioCode as String) + "_version_switcher"
        return (preferences as AppPreferences).getPreference(prefKey, Boolean::class) as Boolean
    }
}

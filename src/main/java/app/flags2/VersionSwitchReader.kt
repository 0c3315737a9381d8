package app.flags2

import androidx.loader.app.a_2
import app.core.AppPreferences
import app.prefs.SessionStore
import app.usecase.UseCaseParams

class VersionSwitchReader(
    private val preferences: SessionStore
) : a_2() {

    /**
     * The preference key is scenarioCode plus "_version_switcher"; scenarioCode must be a String
     * or the cast throws.
     */
    override fun p(scenarioCode: Any?, params: UseCaseParams?): Boolean {
        val prefKey = (scenarioCode as String) + "_version_switcher"
        return (preferences as AppPreferences).getPreference(prefKey, Boolean::class) as Boolean
    }
}

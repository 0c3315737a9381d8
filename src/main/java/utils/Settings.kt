/*
 * Both getters go through ServiceLocator's context, and getSettings wraps a new DeviceSettings
 * around the private "settings" preferences file on every call.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import app.di.ServiceLocator

/**
 * The app's context and its device settings, as the onboarding screens read them
 * (Settings.getAppContext(), Settings.getSettings()).
 */
object Settings {

    private const val PREFERENCES_NAME = "settings"

    @JvmStatic
    fun getAppContext(): Context = ServiceLocator.getAppContext()

    /**
     * Android returns the same preferences object for one name within a process, so all the
     * wrappers see the same values.
     */
    @JvmStatic
    fun getSettings(): DeviceSettings =
        DeviceSettings(getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    /** The stored device settings; a flag that was never stored reads false. */
    class DeviceSettings(private val preferences: SharedPreferences) {

        /** Whether location is enabled for this install (stored under "location_enabled"). */
        val locationEnabled: Boolean
            get() = preferences.getBoolean("location_enabled", false)
    }
}

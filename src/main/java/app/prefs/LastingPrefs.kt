package app.prefs

import android.content.Context
import app.di.ServiceLocator

/**
 * The app's plain "lasting" SharedPreferences file, reached statically: the stored user JSON, the
 * local reminders and the flags that DataController.reset() removes (the whole file is cleared
 * there too). The same reads and writes as getSharedString/putSharedString/removePref in the
 * companion of app.util3.ElementEncoder (an R8-merged class that is not in the build).
 */
object LastingPrefs {
    private fun prefs() = ServiceLocator.getContext().getSharedPreferences("lasting", Context.MODE_PRIVATE)

    @JvmStatic
    fun getSharedString(key: String): String? = prefs().getString(key, null)

    @JvmStatic
    fun getString(key: String): String? = getSharedString(key)

    /** A null value removes the key. */
    @JvmStatic
    fun putPref(key: String, value: String?) {
        prefs().edit().also {
            if (value == null) it.remove(key) else it.putString(key, value)
            it.apply()
        }
    }

    @JvmStatic
    fun putString(key: String, value: String?) = putPref(key, value)

    @JvmStatic
    fun remove(key: String) {
        prefs().edit().also {
            it.remove(key)
            it.apply()
        }
    }
}

/*
 * Wraps one SharedPreferences. Each put method opens an editor, applies one change, and then
 * either commits synchronously or applies asynchronously, depending on the flag given at
 * construction. Reads go through get, getString or read. read picks the typed getter from a KClass
 * and returns null for an absent key, so callers can tell absence apart from a zero or false
 * default.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.reflect.KClass

/**
 * Typed access to one SharedPreferences file (plain or encrypted). Writes are applied in the
 * background, or committed at once when commit is true. Doubles are stored as their raw long bits.
 */
class PreferenceStore(@JvmField val preferences: SharedPreferences, private val commit: Boolean) {

    /** The stored value of key, whatever its type, or null when absent. */
    operator fun get(key: String): Any? = preferences.all[key]

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) = write { putString(key, value) }

    fun putInt(key: String, value: Int) = write { putInt(key, value) }

    fun putBoolean(key: String, value: Boolean) = write { putBoolean(key, value) }

    fun putFloat(key: String, value: Float) = write { putFloat(key, value) }

    fun putLong(key: String, value: Long) = write { putLong(key, value) }

    /**
     * A double is kept as a long with the same bits, so it must be read back with read and
     * Double::class. Through getLong, 1.0 would come back as 4607182418800017408.
     */
    fun putDouble(key: String, value: Double) = write { putLong(key, java.lang.Double.doubleToRawLongBits(value)) }

    fun remove(key: String) = write { remove(key) }

    fun clear() = write { clear() }

    /** The value of key read as type, or null when absent or of an unsupported type. */
    fun read(key: String, type: KClass<*>): Any? {
        // Checked first because the typed getters below return their default (0, false, 0f) for an
        // absent key.
        if (!preferences.contains(key)) return null
        return when (type) {
            String::class -> preferences.getString(key, null)
            Int::class -> preferences.getInt(key, 0)
            Boolean::class -> preferences.getBoolean(key, false)
            Float::class -> preferences.getFloat(key, 0f)
            Long::class -> preferences.getLong(key, 0L)
            // Reverses putDouble. A key written with putLong is reinterpreted bit for bit here,
            // not converted.
            Double::class -> java.lang.Double.longBitsToDouble(preferences.getLong(key, 0L))
            else -> null
        }
    }

    private inline fun write(change: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit()
        editor.change()
        // commit writes synchronously and returns a success flag that is dropped here, whereas
        // apply returns at once.
        if (commit) editor.commit() else editor.apply()
    }
}

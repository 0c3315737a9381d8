package app.prefs

import dates.formatDate
import dates.parseDate
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import storage.PreferenceStore
import time.ReminderTime

/**
 * Dates are stored as text in this pattern, for example 2024-01-31T09:30:00+0000.
 */
private const val ISO8601 = "yyyy-MM-dd'T'HH:mm:ssZ"

class SecureStore(val prefs: PreferenceStore) {

    fun property(defaultKey: String?): PrefDelegate = PrefDelegate(
        defaultKey, { prefs[it] },
        SetMethodAdapter(this),
    )

    fun getDate(key: String): ReminderTime? {
        // Missing and blank entries both read back as null instead of failing to parse.
        val value = prefs.getString(key, "").orEmpty()

        return if (value.isNotBlank()) {
            parseDate(value, ISO8601)
        } else {
            null
        }
    }

    /**
     * A null date writes nothing, so the previous value stays in place.
     */
    fun putDate(key: String, date: ReminderTime?) {
        date?.let { formatDate(ISO8601, it) }?.let {
            prefs.putString(key, it)
        }
    }

    /**
     * Unmatched non-null types fall through to JSON text, so reading them back gives a string, not
     * the object.
     */
    fun setMethod(key: String, value: Any?) {
        when (value) {
            is String -> prefs.putString(key, value)
            is Int -> prefs.putInt(key, value)
            is Boolean -> prefs.putBoolean(key, value)
            is Float -> prefs.putFloat(key, value)
            is Long -> prefs.putLong(key, value)
            is Double -> prefs.putDouble(key, value)
            is ReminderTime -> putDate(key, value)
            // Never reached from PrefDelegate, which drops nulls before calling the setter.
            null -> throw UnsupportedOperationException("Not yet implemented")
            else -> prefs.putString(key, Json.encodeToString(value))
        }
    }

    companion object {
        @JvmStatic
        fun stringProperty(store: SecureStore, defaultKey: String?): PrefDelegate = PrefDelegate(
            defaultKey, { store.prefs.getString(it, "") },
            SetMethodAdapter(store),
        )
    }
}

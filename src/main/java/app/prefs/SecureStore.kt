/*
 * Wraps a PreferenceStore with typed writes, date conversion and property delegates whose writes
 * go through setMethod by way of SetMethodAdapter. Writes pick a store method by the runtime type
 * of the value, and dates are kept as strings in the ISO8601 pattern and read back as local time
 * in the system zone.
 */
package app.prefs

import app.time.format
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.datetime.LocalDateTime as ReminderTime

private const val ISO8601 = "yyyy-MM-dd'T'HH:mm:ssZ"

class SecureStore(@JvmField val preferenceStore: PreferenceStore) {

    fun property(defaultKey: String?): PrefDelegate = PrefDelegate(
        defaultKey, { preferenceStore[it] },
        SetMethodAdapter(this),
    )

    /** The stored value of key, whatever its type, or null when absent. */
    fun getValue(key: String): Any? = preferenceStore[key]

    fun getDate(key: String): ReminderTime? {
        val value = preferenceStore.getString(key, "").orEmpty()

        // A blank stored string, such as the empty default, means no date and yields null.
        return if (value.isNotBlank()) {
            // The parsed zoned instant is shifted to the system zone before its offset is dropped,
            // so the result depends on the device time zone.
            java.time.ZonedDateTime.parse(value, java.time.format.DateTimeFormatter.ofPattern(ISO8601)).withZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime().toKotlinLocalDateTime()
        } else {
            null
        }
    }

    fun putDate(key: String, date: ReminderTime?) {
        // A null date writes nothing and leaves any earlier value in place.
        date?.let { it.format(ISO8601) }?.let {
            preferenceStore.putString(key, it)
        }
    }

    /** The premium/retreat use cases' name for [setMethod]. */
    fun putValue(key: String, value: Any?) = setMethod(key, value)

    fun setMethod(key: String, value: Any?) {
        // Types are matched in order, and any type not listed falls to the last branch and is
        // stored as a JSON string.
        when (value) {
            is String -> preferenceStore.putString(key, value)
            is Int -> preferenceStore.putInt(key, value)
            is Boolean -> preferenceStore.putBoolean(key, value)
            is Float -> preferenceStore.putFloat(key, value)
            is Long -> preferenceStore.putLong(key, value)
            is Double -> preferenceStore.putDouble(key, value)
            is ReminderTime -> putDate(key, value)
            null -> throw UnsupportedOperationException("Not yet implemented")
            else -> preferenceStore.putString(key, Json.encodeToString(value))
        }
    }

    companion object {
        @JvmStatic
        fun stringProperty(store: SecureStore, defaultKey: String?): PrefDelegate = PrefDelegate(
            defaultKey, { store.preferenceStore.getString(it, "") },
            SetMethodAdapter(store),
        )
    }
}

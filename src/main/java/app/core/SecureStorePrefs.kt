/*
 * Builds Kotlin property delegates that tie a typed setting to one SecureStore key. Each factory
 * supplies a reader that applies its own default, and the delegate casts whatever the reader
 * returns to the property type, so reader and type must agree. Writes ignore the type and all go
 * through put, which removes the key on null and calls setMethod otherwise.
 */
package app.core

import app.prefs.DoublePrefReader
import app.prefs.FloatPrefReader
import app.prefs.IntPrefReader
import app.prefs.LongPrefReader
import app.prefs.SecureStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.datetime.LocalDateTime

/**
 * Typed property delegates over one SecureStore key, as AppPreferences declares its settings.
 * Reads go to the store's preferences (a missing key reads as the default); writes go through
 * SecureStore.setMethod, and writing null removes the key.
 */
class SecureStorePref<T>(
    private val store: SecureStore,
    private val key: String,
    private val reader: (String) -> Any?,
) : ReadWriteProperty<Any?, T> {
    /**
     * The cast is unchecked, so a reader that returns another type fails where the value is used,
     * not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = reader(key) as T

    /** The stored value (or the default), read without a property. */
    @Suppress("UNCHECKED_CAST")
    val value: T get() = reader(key) as T

    /**
     * Every typed delegate writes through the same untyped put below.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        store.put(key, value)
    }
}

/**
 * getString may still return null, so the default is applied again after it.
 */
fun SecureStore.stringPref(key: String, defaultValue: String = ""): SecureStorePref<String> =
    SecureStorePref(this, key) { preferenceStore.getString(it, defaultValue) ?: defaultValue }

fun SecureStore.booleanPref(key: String, defaultValue: Boolean = false): SecureStorePref<Boolean> =
    SecureStorePref(this, key) { preferenceStore.preferences.getBoolean(it, defaultValue) }

fun SecureStore.intPref(key: String, defaultValue: Int = 0): SecureStorePref<Int> =
    SecureStorePref(this, key, IntPrefReader(this, defaultValue)::invoke)

/** A missing key reads as 0. */
fun SecureStore.floatPref(key: String): SecureStorePref<Float> =
    SecureStorePref(this, key, FloatPrefReader(this)::invoke)

/** A missing key reads as 0. */
fun SecureStore.longPref(key: String): SecureStorePref<Long> =
    SecureStorePref(this, key, LongPrefReader(this)::invoke)

/** A missing key reads as 0. */
fun SecureStore.doublePref(key: String): SecureStorePref<Double> =
    SecureStorePref(this, key, DoublePrefReader(this)::invoke)

/** A stored date-time (ISO 8601 text, see SecureStore.getDate), null when absent. */
fun SecureStore.reminderTimePref(key: String): SecureStorePref<LocalDateTime?> =
    SecureStorePref(this, key) { getDate(it) }

/** Stores value under key by its type; null removes the key. */
fun SecureStore.put(key: String, value: Any?) {
    // Removing on null makes a nullable setting, such as the reminder time, read as absent again
    // afterwards.
    if (value == null) preferenceStore.remove(key) else setMethod(key, value)
}

/** Removes every key of the store. */
fun SecureStore.clear() {
    preferenceStore.clear()
}

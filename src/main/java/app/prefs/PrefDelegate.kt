/*
 * Turns a key plus read and write functions into a property delegate; resetKey must run before any
 * access, because the notNull key throws IllegalStateException until it is set.
 */
package app.prefs

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class PrefDelegate(private val defaultKey: String?, private val getter: (String) -> Any?, private val setter: (String, Any) -> Unit) {
    private var key: String by Delegates.notNull()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getter(key)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null skips the setter entirely.
        if (value == null) return

        setter(key, value)
    }

    // Falls back to the property name when no explicit key was given
    fun resetKey(thisRef: Any?, property: KProperty<*>) {
        key = defaultKey ?: property.name
    }
}

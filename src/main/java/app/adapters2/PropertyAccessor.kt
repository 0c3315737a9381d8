/*
 * Wraps a ReflectProperty to read a value that must be set, or to fill a property that is still
 * null.
 */
package app.adapters2

import app.reflect.ReflectProperty

class PropertyAccessor(@JvmField val property: ReflectProperty) : PropertyAccess {
    override val name: String
        get() = property.name

    fun getRequired(target: Any?): Any = property.get(target) ?: throw IllegalStateException("Field " + property.name + " is not set")

    override fun setIfAbsent(target: Any, value: Any): Any? {
        val current = property.get(target)
        if (current == null) {
            property.set(target, value)
            return null
        }
        // A different existing value is returned as the conflict; an equal or newly set value
        // gives null.
        if (current != value) return current
        return null
    }
}

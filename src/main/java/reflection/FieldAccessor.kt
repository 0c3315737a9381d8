/*
 * Wraps reflective access to one object's field, checking reads against a stored class.
 */
package reflection

import java.lang.reflect.Field

/** A field of one object, read and written as [type] (ElementEncoder.createArrayFieldAccessor). */
class FieldAccessor(val target: Any, val field: Field, val type: Class<*>) {
    /**
     * A non-null value of another class throws ClassCastException; null passes.
     */
    fun get(): Any? = type.cast(field.get(target))

    fun set(value: Any?) = field.set(target, value)
}

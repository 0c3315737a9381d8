/*
 * ClassValue computes one value per class and caches it: kind 0 builds it with createConstructor,
 * and other kinds get an empty soft-reference holder.
 */
package reflect

import serialization.SoftReferenceHolder
import java.lang.ref.SoftReference

class ClassCache(private val kind: Int) : ClassValue<Any?>() {

    @Suppress("UNCHECKED_CAST")
    override fun computeValue(type: Class<*>): Any? {
        return when (kind) {
            0 -> createConstructor(type as Class<out Throwable>)
            else -> SoftReferenceHolder().apply { reference = SoftReference(null) }
        }
    }
}

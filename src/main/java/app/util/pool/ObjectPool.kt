package app.util.pool

import androidx.core.util.Pools

/** Fixed-size object pool; in mode 1 releasing an instance that is already pooled throws. */
open class ObjectPool(maxPoolSize: Int, val mode: Int) : Pools.Pool<Any> {

    /**
     * Slots below count hold pooled instances; slots at or above count are null.
     */
    val pool: Array<Any?>

    var count = 0

    init {
        if (mode != 1) {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }

            pool = arrayOfNulls(maxPoolSize)
        } else {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }

            pool = arrayOfNulls(maxPoolSize)
        }
    }


    /**
     * Acquires an instance from the pool.
     *
     * @return an instance from the pool or `null` if
     * the pool is empty
     */
    override fun acquire(): Any? {
        // Both modes pop from the top of the stack (last released, first acquired), clearing the
        // slot so the pool keeps no reference.
        return if (mode == 0) {
            if (count <= 0) {
                null
            } else {
                val i = --count
                val item = pool[i]
                pool[i] = null
                item
            }
        } else if (count <= 0) {
            null
        } else {
            val i = count - 1
            val item = pool[i] as Any
            pool[i] = null
            count--
            item
        }
    }

    /**
     * Releases the instance to the pool.
     *
     * @param instance the instance to release to the pool
     * @return `true` if the instance was successfully released
     * or `false` if it was discarded
     */
    override fun release(instance: Any): Boolean {
        // A full pool discards the instance and returns false rather than growing.
        return if (mode == 0) {
            if (count >= pool.size) {
                false
            } else {
                pool[count++] = instance
                true
            }
        } else if (pool.any { it === instance }) {
            throw IllegalStateException("Already in the pool!")
        } else {
            if (count >= pool.size) {
                false
            } else {
                pool[count++] = instance
                true
            }
        }
    }
}

/*
 * A double-checked lazy singleton: the unlocked read serves later calls, and the second check
 * under the class lock keeps two first callers from each creating an instance. A provider passed
 * after creation is ignored.
 */
package cache

import app.appcontext.ContextProvider

/**
 * The one process-wide cache bound to the app's [ContextProvider]; created on first use.
 * Callers may also lock on this class (app.util3.ElementEncoder.getInstance2 does).
 */
class SharedCache private constructor(val provider: ContextProvider) {

    companion object {
        @Volatile
        private var instance: SharedCache? = null

        @JvmStatic
        fun getInstance(provider: ContextProvider): SharedCache =
            instance ?: synchronized(SharedCache::class.java) {
                instance ?: SharedCache(provider).also { instance = it }
            }
    }
}

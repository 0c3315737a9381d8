/*
 * Finds startup initializer classes listed in a metadata Bundle and creates each one once,
 * depth-first through its dependencies. Only keys whose value equals a string resource and that
 * name StartupInitializer subclasses are kept. doInitialize caches results in
 * initializedComponents and tracks the in-progress chain to catch cycles.
 */
package app.startup

import android.content.Context
import android.os.Bundle
import android.os.Trace
import androidx.startup.StartupException
import kotlin.jvm.internal.i_2

class AppInitializer(context: Context) {
    val appContext: Context = context.applicationContext

    val discoveredInitializers = HashSet<Class<*>>()
    val initializedComponents = HashMap<Class<*>, Any?>()

    fun discoverInitializers(metadata: Bundle?) {
        val startupProviderName = appContext.getString(2132017213)
        metadata?.let { it ->
            val keySet = HashSet<Class<*>>()
            try {
                for (key: String in it.keySet()) {
                    // we only add metadata whose value is the startup provider string
                    if (startupProviderName == it.getString(key, null)) {
                        // Component class name String are used as the key entries
                        val clazz = Class.forName(key)
                        if (StartupInitializer::class.java.isAssignableFrom(clazz)) {
                            discoveredInitializers.add(clazz)
                        }
                    }
                }
                // For example, with A depending on B, creating A builds B first; when the loop
                // reaches B, it is already cached and comes back unchanged.
                discoveredInitializers.forEach { doInitialize(it, keySet) }
            } catch (exception: ClassNotFoundException) {
                throw StartupException(exception)
            }
        }
    }

    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        var initialized: Any? = null
        val traceEnabled = i_2.m()
        try {
            if (traceEnabled) {
                Trace.beginSection(component.simpleName)
            }
            // A class met again while still in progress, as in A then B then A, is a cycle. Inside
            // a dependency call, this IllegalStateException is wrapped in a StartupException by
            // the caller's catch.
            if (!initializing.contains(component)) {
                if (!initializedComponents.containsKey(component)) {
                    initializing.add(component)
                    try {
                        // Needs an accessible no-argument constructor; any Throwable from
                        // construction, dependencies or create becomes a StartupException.
                        val instance = component.getDeclaredConstructor().newInstance() as StartupInitializer<*>
                        val dependencies = instance.dependencies()
                        if (dependencies.isNotEmpty()) {
                            for (dependency: Class<*> in dependencies) {
                                if (!initializedComponents.containsKey(dependency)) {
                                    doInitialize(dependency, initializing)
                                }
                            }
                        }
                        initialized = instance.create(appContext)
                        initializing.remove(component)
                        // Recorded even when create returns null; containsKey, not a null check,
                        // marks a component as done.
                        initializedComponents[component] = initialized
                    } catch (e: Throwable) {
                        throw StartupException(e)
                    }
                } else {
                    initialized = initializedComponents[component]
                }
            } else {
                val message = "Cannot initialize " + component.name + ". Cycle detected."
                throw IllegalStateException(message)
            }
        } finally {
            // the section is closed on every path, whether or not tracing was enabled
            Trace.endSection()
        }

        return initialized
    }

    companion object {
        @Volatile
        var instance: AppInitializer? = null
        val lock = Any()

        /**
         * Double-checked locking: the volatile field lets callers skip the lock once it is set.
         * The first context given wins, and later ones are ignored.
         */
        fun getInstance(context: Context): AppInitializer {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = AppInitializer(context)
                    }
                }
            }
            return instance!!
        }
    }
}

/*
 * Keeps one immutable holder in a volatile field and replaces it whole on init, so a reader on any
 * thread sees setup and config from the same call. Every getter reads that field: getInstance and
 * getCurrent return the holder, and getContext and get return its context. A second init simply
 * replaces the holder.
 */
package app.appcontext

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Holds the application context from the start of the app (AppContext.onCreate calls init) for
 * code that runs outside Koin and the UI: setup carries the context, config what follows from it.
 * Before init, setup.context is null and ensureReady fails.
 */
class ContextProvider private constructor(val setup: Setup, val config: Config) {

    class Setup(val context: Context?)

    /** debug: the app is a debuggable build. */
    class Config(val debug: Boolean)

    companion object {
        @Volatile
        private var current: ContextProvider = ContextProvider(Setup(null), Config(false))

        @JvmStatic
        fun init(context: Context) {
            // Falls back to the given context when it reports no application context, so after
            // init the holder never has a null context.
            val app = context.applicationContext ?: context
            // Masks the manifest flags with FLAG_DEBUGGABLE; any nonzero result means a debuggable
            // build.
            val debug = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            current = ContextProvider(Setup(app), Config(debug))
        }

        @JvmStatic
        fun getInstance(): ContextProvider = current

        @JvmStatic
        fun getCurrent(): ContextProvider = current

        /** The application context; fails before init. */
        @JvmStatic
        fun getContext(): Context = checkNotNull(current.setup.context) { "ContextProvider is not initialised" }

        @JvmStatic
        fun get(): Context = getContext()
    }
}

package app.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.appcontext.ContextProvider

/**
 * App-wide access point for code that is not wired through Koin: the application context, the
 * in-memory data store (DataController: user, series, sessions, notes, messages) and the reminder
 * store (ReminderCache2). The stores are created on first use and registered on the EventBus,
 * where the API callbacks post their responses. The many names below are the ones the callers
 * use; each group returns the same object. The context is the application's, as ContextProvider
 * holds it from the start of AppContext.onCreate.
 */
object ServiceLocator {

    // region application context
    @JvmStatic
    fun context(): Context = ContextProvider.getContext()

    @JvmStatic
    fun getContext(): Context = context()

    @JvmStatic
    fun appContext(): Context = context()

    @JvmStatic
    fun getAppContext(): Context = context()

    @JvmStatic
    fun applicationContext(): Context = context()

    @JvmStatic
    fun activeContext(): Context = context()

    @JvmStatic
    fun getApplication(): Application = context().applicationContext as Application

    @JvmStatic
    fun application(): Application = getApplication()

    @JvmStatic
    fun getResources(): Resources = context().resources
    // endregion

    // The data store (DataController: get()/getInstance()/repository()/getAppManager()...) and
    // reminder store (ReminderCache2: reminderCache()...) accessors come back with those classes:
    // /work/notes/patches/start-servicelocator-store.patch.
}

/*
 * Gives code outside Koin static entry points to three app-wide objects: the application context,
 * one DataController and one ReminderCache2. The two stores are created lazily in synchronized
 * methods and registered with the default EventBus when created, so their subscriber methods
 * receive posted events from then on. Every alias in a group delegates to one base method, so
 * changes to creation or registration belong in getInstance or reminderCache alone. The JvmName
 * annotations keep property getters from clashing with same-named functions as Java sees them.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.appcontext.ContextProvider
import app.notes.DataController
import app.notes.ReminderCache2
import org.greenrobot.eventbus.EventBus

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

    /**
     * The cast assumes the application context is the Application and throws ClassCastException
     * otherwise.
     */
    @JvmStatic
    fun getApplication(): Application = context().applicationContext as Application

    @JvmStatic
    fun application(): Application = getApplication()

    @JvmStatic
    fun getResources(): Resources = context().resources
    // endregion

    // region data store
    private var storeCreated = false

    /**
     * The current DataController. DataController.reset() replaces the instance, so it is read from
     * its companion on every call rather than cached here.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(): DataController {
        // The flag, not a null check, guards creation, so only the first call builds and registers
        // a store; later calls return whatever the companion then holds.
        if (!storeCreated) {
            DataController.dataController = DataController()
            // Registered straight after creation, so events posted after the first call reach it.
            EventBus.getDefault().register(DataController.dataController)
            // Set only after registration returns; if register throws, the next call tries again
            // with a new store.
            storeCreated = true
        }
        return DataController.dataController
    }

    /**
     * Every alias below returns getInstance's result and so shares its synchronized lazy creation.
     */
    @JvmStatic fun get(): DataController = getInstance()
    @JvmStatic fun instance(): DataController = getInstance()
    @JvmStatic fun getInstanceProvided(): DataController = getInstance()
    @JvmStatic fun repository(): DataController = getInstance()
    @JvmStatic fun getRepository(): DataController = getInstance()
    @JvmStatic fun dataStore(): DataController = getInstance()
    @JvmStatic fun store(): DataController = getInstance()
    @JvmStatic fun sessionCache(): DataController = getInstance()
    @JvmStatic fun getCache(): DataController = getInstance()
    @JvmStatic fun getAppCache(): DataController = getInstance()
    @JvmStatic fun getNoteCache(): DataController = getInstance()
    @JvmStatic fun userCache(): DataController = getInstance()
    @JvmStatic fun userStore(): DataController = getInstance()
    @JvmStatic fun userSession(): DataController = getInstance()
    @JvmStatic fun userHolder(): DataController = getInstance()
    @JvmStatic fun userManager(): DataController = getInstance()
    @JvmStatic fun userRepository(): DataController = getInstance()
    @JvmStatic fun session(): DataController = getInstance()
    @JvmStatic fun getSession(): DataController = getInstance()
    @JvmStatic fun sessionRepository(): DataController = getInstance()
    @JvmStatic fun seriesRepository(): DataController = getInstance()
    @JvmStatic fun getSeriesRepository(): DataController = getInstance()
    @JvmStatic fun partnerSeriesRepository(): DataController = getInstance()
    @JvmStatic fun provideSeriesStore(): DataController = getInstance()
    @JvmStatic fun getSeriesState(): DataController = getInstance()
    @JvmStatic fun pageRepository(): DataController = getInstance()
    @JvmStatic fun getDataManager(): DataController = getInstance()
    @JvmStatic fun getAppManager(): DataController = getInstance()
    /** The stored state as the series screen reads the premium flag from it (isPremiumUser). */
    @JvmStatic fun getConfig(): DataController = getInstance()
    // endregion

    // region the names the splash start reads (ServiceLocator.localDataService / .context / .reminderCache)
    /** The local data store (the signed-in user, series and notes kept on the device). */
    val localDataService: DataController
        get() = getInstance()

    /**
     * Renamed for Java, because its getter would otherwise clash with the getContext function
     * above.
     */
    @get:JvmName("contextValue")
    val context: Context
        get() = context()

    /**
     * Renamed for Java callers; it returns the same lazily created store as reminderCache().
     */
    @get:JvmName("reminderCacheValue")
    val reminderCache: ReminderCache2
        get() = reminderCache()
    // endregion

    // region app state
    private val appStateHolder = AppState()

    /** The device's billing state (ServiceLocator.appState / appState()). */
    @get:JvmName("appStateValue")
    val appState: AppState
        get() = appStateHolder

    /**
     * Returns the single AppState created with this object, never a new one.
     */
    @JvmStatic
    fun appState(): AppState = appStateHolder

    /** The same state under the name the series detail reads it (premiumUnlocked: an active subscription on this device). */
    @JvmStatic
    fun getAppConfig(): AppState = appStateHolder
    // endregion

    // region reminders
    /** The reminder store, created and registered on first use like the data store. */
    @JvmStatic
    @Synchronized
    fun reminderCache(): ReminderCache2 {
        // Reuses any instance already on the companion, whether it was set here or elsewhere.
        ReminderCache2.instance?.let { return it }
        // The store is assigned and registered before returning and inside the lock, so two
        // threads cannot each create one.
        return ReminderCache2().also {
            ReminderCache2.instance = it
            EventBus.getDefault().register(it)
        }
    }

    /**
     * All four aliases share reminderCache's locking and one-time registration.
     */
    @JvmStatic fun localReminders(): ReminderCache2 = reminderCache()
    @JvmStatic fun getReminderStore(): ReminderCache2 = reminderCache()
    @JvmStatic fun reminderService(): ReminderCache2 = reminderCache()
    @JvmStatic fun reminderScheduler(): ReminderCache2 = reminderCache()
    // endregion
}

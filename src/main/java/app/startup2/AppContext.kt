/*
 * Application class that installs MultiDex, configures WorkManager, and in onCreate builds the app
 * initializer, blocks until core initialization finishes, then sets up the bootstrapper, logging,
 * emoji support and the push token. It also observes the process lifecycle, tracking foreground
 * state across onStart and onStop through shared nullable flags. The companion exposes the
 * application as a static context for callers outside the dependency graph.
 */
package app.startup2

import android.content.Context
import android.renderscript.RenderScript
import android.util.Log
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import app.appcontext.ContextProvider
import app.bootstrap.Bootstrapper
import app.core.AppInitializer
import app.core.Environment
import app.core.InitCoreAppAction
import app.di.appModules
import app.di.ServiceLocator
import app.logging.LogTree
import app.logging.LogTagFactory
import android.app.Activity
import app.perflog.TimeProvider
import app.prefs.SessionStore
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.AnalyticsTracker
import com.garvovel.core.utils.analytics.CustomerIOTracker
import com.garvovel.core.utils.analytics.FirebaseTracker
import com.garvovel.core.utils.analytics.MixpanelTracker
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import remoteconfig.AppRemoteConfig
import timber.log.Timber

abstract class AppContext : MultiDexApplication(), DefaultLifecycleObserver, Configuration.Provider {
    /**
     * Runs at construction, before attachBaseContext and onCreate, so both static context fields
     * point at this instance from the very start.
     */
    init {
        appContext = this
        context = this
    }

    /**
     * Resolved from Koin on first access, so it must not be read before the Koin container has
     * been started during onCreate.
     */
    val settings: SessionStore by inject()

    /** True if the app is in the foreground */
    var inForeground: Boolean? = null

    /** Holds onto the knowledge if the app was in the foreground prior to the latest onStart */
    var wasInForeground: Boolean? = null

    var sessionTracker: Activity? = null

    var sessionActivity: Activity? = null

    /**
     * Stays null until the first onStop; onStop uses that to tell the first stop from later ones.
     */
    var stoppedOnce: Boolean? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Called after super so the base context exists when the secondary dex files are loaded.
        MultiDex.install(this)
    }

    /**
     * WorkManager reads this when it initializes; the default process name is the package name
     * with the quiz retry suffix, and logging is set to verbose.
     */
    override fun getWorkManagerConfiguration(): Configuration =
            Configuration.Builder()
                .setDefaultProcessName(packageName + ":quiz_retry_process")
                .setMinimumLoggingLevel(Log.VERBOSE)
                .build()

    fun initAnalyticsSingleton() {
        // Only initializes EmojiCompat with the bundled emoji font; nothing analytics-related
        // happens here.
        EmojiCompat.init(BundledEmojiCompatConfig(this))
    }

    override fun onCreate() {
        // Registered before the rest of setup, so process lifecycle callbacks can reach this
        // observer even while initialization is still running.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        super<MultiDexApplication>.onCreate()
        ContextProvider.init(this)
        val appInitializer =
            AppInitializer(
                app = this,
                environment = Environment.valueOf(System.getProperty("lasting.environment", Environment.LP_PROD.name)),
                useStagingPlaze = true,
                timeProvider = TimeProvider(),
                analyticsTrackers = listOf<AnalyticsTracker>(
                    MixpanelTracker(),
                    CustomerIOTracker(),
                    FirebaseTracker()
                ),
                appRemoteConfig = AppRemoteConfig,
                appModules = appModules,
            )
        // Blocks the main thread until core initialization completes, so every later step in
        // onCreate sees an initialized core.
        runBlocking(EmptyCoroutineContext) {
            InitCoreAppAction.initialize(appInitializer)
        }

        // The null check keeps one Bootstrapper and one RenderScript context per process even if
        // onCreate runs again.
        if (Bootstrapper.instance == null) {
            Bootstrapper.instance = Bootstrapper(26)
            Bootstrapper.renderScript = RenderScript.create(applicationContext)
        }

        Timber.plant(LogTree(0))
        initAnalyticsSingleton()
        // Zero is ConnectionResult.SUCCESS; without Play services the push token is never
        // requested.
        val c_ = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        if (c_ == 0) {
            // The token arrives asynchronously; only a successful, non-null result is passed on
            // with the user session manager.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                if (token != null) {
                    ServiceLocator.get().onFCMToken2(token, ServiceLocator.get().getUserSessionManager())
                }
            }
        }
    }


    companion object {
        lateinit var appContext: Context

        /** The same application, as the Java request layer reads it (AppContext.context). */
        @JvmField
        var context: Context? = null

        /** The application context, as the explore view models read it (AppContext.getContext()). */
        @JvmStatic
        fun getContext(): Context = appContext
    }

    /**
     * This and the following lifecycle callbacks only delegate to the default implementations.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Saves the previous foreground flag before marking the app as foreground; on the first start
     * this gives wasInForeground null and inForeground true.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.tag(LogTagFactory.tagOf(this))
        Timber.v("App in background")
        wasInForeground = inForeground
        inForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // First stop: stoppedOnce becomes true, inForeground false and wasInForeground null; every
        // later stop sets wasInForeground true and inForeground false, so after any stop the next
        // onStart copies false into wasInForeground.
        if (stoppedOnce == null) {
            Timber.tag("ReduxLastingApplication")
            Timber.v("App has been opened from a killed state")
            stoppedOnce = true
            inForeground = false
            wasInForeground = null
        } else {
            Timber.tag("ReduxLastingApplication")
            Timber.v("App has been opened from a backgrounded state")
            wasInForeground = true
            inForeground = false
        }
    }

    override fun onTerminate() {
        // Analytics is shut down before the framework's own teardown runs.
        Analytics.terminate()
        super.onTerminate()
    }
}

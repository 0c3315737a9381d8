/*
 * Sets up process-wide services in one constructor, in a fixed order: optional logger
 * registration, a background remote config load, the start of the global Koin application, then
 * optional analytics tracking. The Koin start throws if an application is already running. Because
 * it comes after the logger and config steps, a repeated construction still registers its logger
 * and launches its config load before it fails.
 */
package app.core;

import android.content.Context;

import app.perflog.TimeProvider;

import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.TrackerConfig;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

import app.log.ConfiguredLogger;
import app.log.DebugLogger;
import app.log.LogFacade;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import remoteconfig.RemoteConfigManager;

public final class AppInitializer {
    public final Context appContext;

    public final Environment environment;

    public final boolean analyticsEnabled;

    public final TimeProvider options;

    public AppInitializer(Context appContext, Environment environment, boolean analyticsEnabled, TimeProvider options, RemoteConfigManager remote, List analyticsListeners, List additionalModules) throws KoinAppAlreadyStartedException {
        this.environment = environment;
        this.analyticsEnabled = analyticsEnabled;
        this.options = options;
        // The analyticsEnabled flag gates only logger registration. A null options value falls
        // back to DebugLogger; otherwise ConfiguredLogger is built from it.
        if (analyticsEnabled) {
            TimeProvider options2 = this.options;
            if (options2 == null) {
                DebugLogger logger = new DebugLogger();
                LogFacade.loggers.add(logger);
            } else {
                ConfiguredLogger logger = new ConfiguredLogger(options2);
                LogFacade.loggers.add(logger);
            }
        }
        if (remote != null) {
            // The launched job is not awaited, so the constructor can return while the config load
            // is still running on the IO dispatcher. A null remote skips the load entirely.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ConfigLoadActionKt.configLoadAction(remote, continuation));
        }
        this.appContext = appContext;
        Intrinsics.checkNotNullExpressionValue(this.appContext, "applicationContext");
        Intrinsics.checkNotNullParameter(additionalModules, "additionalModules");
        StartKoinLambda dispatch = new StartKoinLambda(appContext, additionalModules);
        // Holding the GlobalContext lock makes the already-started check and startKoin one step,
        // so two concurrent constructions cannot both pass the check.
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinApp = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            // The lambda, built from the context and the extra modules, is applied to the new
            // application before startKoin registers it globally.
            dispatch.invoke(koinApp);
            GlobalContext.INSTANCE.startKoin(koinApp);
        }

        // Tracker setup depends on the listener list, not on analyticsEnabled. A null or empty
        // list skips it.
        if (analyticsListeners != null && !analyticsListeners.isEmpty()) {
            Analytics.INSTANCE.setupTracker$lasting(new TrackerConfig.Builder(this.appContext, this.environment).build(), analyticsListeners);
        }
    }
}

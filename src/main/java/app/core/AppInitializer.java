package app.core;

import android.content.Context;

import app.perflog.TimeProvider;
import app.session.DispatchLambda;

import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.TrackerConfig;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

import config.RemoteConfig;
import coroutines.ScopeFactory;
import dispatch.Dispatchers;
import koinapp.KoinApplicationWrapper;
import koinsetup.GlobalKoin;
import logging.DebugLogger;
import app.log.LogFacade;
import logstore.LoggerEntry;
import logstore.LoggerStore;
import reporting.ConfiguredLogger;
import support.KotlinHelpers;

/**
 * A second construction in one process throws, because a Koin application is already registered.
 */
public final class AppInitializer {
    public final Context appContext;

    public final Environment environment;

    public final boolean analyticsEnabled;

    public final TimeProvider options;

    public AppInitializer(Context appContext, Environment environment, boolean analyticsEnabled, TimeProvider options, RemoteConfig remote, List analyticsListeners, List additionalModules) {
        this.environment = environment;
        this.analyticsEnabled = analyticsEnabled;
        this.options = options;
        // Logging is registered only when analytics is enabled. Null options fall back to
        // DebugLogger; otherwise a ConfiguredLogger is built from them.
        if (analyticsEnabled) {
            TimeProvider options2 = this.options;
            if (options2 == null) {
                DebugLogger logger = new DebugLogger();
                LoggerStore store = LogFacade.registry;
                int index = store.nextIndex();
                store.update(1, new LoggerEntry(index, 0, logger));
            } else {
                ConfiguredLogger logger = new ConfiguredLogger(options2);
                LoggerStore store = LogFacade.registry;
                int index = store.nextIndex();
                store.update(1, new LoggerEntry(index, 0, logger));
            }
        }
        if (remote != null) {
            // The config load is launched on a new scope, and construction does not wait for it to
            // finish.
            KotlinHelpers.launch(ScopeFactory.createScopeWithJob(Dispatchers.c), null, new ConfigLoadAction(remote, null), 3);
        }
        this.appContext = appContext;
        KotlinHelpers.checkNotNull("applicationContext", this.appContext);
        KotlinHelpers.checkNotNull("additionalModules", additionalModules);
        DispatchLambda dispatch = new DispatchLambda(appContext, 13, additionalModules);
        // Checking and setting GlobalKoin.koin happen under one lock, so concurrent starts cannot
        // both succeed. The later one gets KoinAppAlreadyStartedException.
        synchronized (GlobalKoin.lock) {
            KoinApplicationWrapper koinApp = new KoinApplicationWrapper();
            if (GlobalKoin.koin != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            GlobalKoin.koin = koinApp.koin;
            dispatch.invoke(koinApp);
            koinApp.koin.start();
        }

        // The tracker is set up only when at least one listener exists. Null or empty lists skip
        // analytics.
        if (analyticsListeners != null && !analyticsListeners.isEmpty()) {
            Analytics.INSTANCE.setupTracker$shared_release(new TrackerConfig.Builder(this.appContext, this.environment).build(), analyticsListeners);
        }
    }
}

package app.startup2

import android.content.Context
import app.core.AppInitializer as CoreAppInitializer
import app.core.Environment
import app.perflog.TimeProvider
import com.garvovel.core.utils.analytics.AnalyticsTracker
import org.koin.core.module.Module
import remoteconfig.RemoteConfigManager

/**
 * AppContext builds the (Java) app.core.AppInitializer with Kotlin named arguments, which a Java
 * constructor doesn't take: this takes them under those names and passes them on in the
 * constructor's order (context, environment, analytics enabled, time provider, remote config,
 * analytics trackers, modules).
 */
internal fun AppInitializer(
    app: Context,
    environment: Environment,
    useStagingPlaze: Boolean,
    timeProvider: TimeProvider,
    analyticsTrackers: List<AnalyticsTracker>,
    appRemoteConfig: RemoteConfigManager,
    appModules: List<Module>,
): CoreAppInitializer =
    CoreAppInitializer(app, environment, useStagingPlaze, timeProvider, appRemoteConfig, analyticsTrackers, appModules)

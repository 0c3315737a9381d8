package com.cyletix.lasting

import android.content.Context
import app.startup2.AppContext
import android.app.Activity
import app.prefs.SessionStore
import app.di.appModules
import app.injection.AppGraph
import app.core.AppPreferences

/**
 * DEFAULT_VALUE is a companion constant of zero, reachable from Java as a static field.
 */
open class MainApplication : AppContext() {
  /** The main screen while it exists (set in its onCreate, cleared when it finishes or is destroyed). */
  var currentActivity: Activity?
    get() = sessionTracker
    set(value) { sessionTracker = value }

  /**
   * The session screen that runs now (BaseSessionActivity.runNextAction keeps one: another one
   * still set is finished when a new one goes on).
   */
  @JvmField var currentSessionActivity: Activity? = null

  /** The stored settings and session (AppPreferences), as DeviceInfoService reads them. */
  fun getPreferences(): SessionStore = settings

  /** The same settings as the app's AppPreferences (auth token and the rest), as SessionCacheBase reads them. */
  fun getAppSettings(): AppPreferences = settings as AppPreferences

  private val graph by lazy { AppGraph(appModules) }

  /** The app's object graph; DataController.reset() resets it on sign-out. */
  fun appGraph(): AppGraph = graph

  companion object {
    @JvmField val DEFAULT_VALUE = 0

    /** Read by the request layer (ApiCallback, DeviceInfoService) before it reaches the app context. */
    @JvmField val initState = DEFAULT_VALUE

    /** The same start state, under the name BadgeCountManager reads. */
    @JvmField val state = DEFAULT_VALUE

    /** The same start state under the other names the bindings and screens read it by. */
    @JvmField val FLAGS = DEFAULT_VALUE
    @JvmField val flags = DEFAULT_VALUE
    @JvmField val flag = DEFAULT_VALUE
    @JvmField val flagValue = DEFAULT_VALUE
    @JvmField val initFlag = DEFAULT_VALUE
    @JvmField val initMarker = DEFAULT_VALUE
    @JvmField val appState = DEFAULT_VALUE
    @JvmField val appMode = DEFAULT_VALUE
    @JvmField val COMPANION = DEFAULT_VALUE

    /** The application (AppContext.appContext). */
    @JvmStatic val instance: Context
      get() = AppContext.appContext

    /** The application context (set when the Application is constructed). */
    @JvmStatic fun appContext(): Context = AppContext.appContext

    /** The same context as a property (the view models read MainApplication.context). */
    @JvmStatic val context: Context
      get() = AppContext.appContext

    /** A string of the app's resources (the sign-in tasks read their messages so). */
    fun getString(resId: Int): String = AppContext.appContext.getString(resId)
  }
}

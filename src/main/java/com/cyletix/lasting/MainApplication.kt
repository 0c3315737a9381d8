package com.cyletix.lasting

import android.content.Context
import app.startup2.AppContext
import app.main.MainHostActivity
import app.prefs.SessionStore

/**
 * DEFAULT_VALUE is a companion constant of zero, reachable from Java as a static field.
 */
open class MainApplication : AppContext() {
  /** The main screen while it exists (set in its onCreate, cleared when it finishes or is destroyed). */
  var currentActivity: MainHostActivity?
    get() = sessionTracker
    set(value) { sessionTracker = value }

  /** The stored settings and session (AppPreferences), as DeviceInfoService reads them. */
  fun getPreferences(): SessionStore = settings

  companion object {
    @JvmField val DEFAULT_VALUE = 0

    /** Read by the request layer (ApiCallback, DeviceInfoService) before it reaches the app context. */
    @JvmField val initState = DEFAULT_VALUE

    /** The application (AppContext.appContext). */
    @JvmStatic val instance: Context
      get() = AppContext.appContext

    /** The application context (set when the Application is constructed). */
    @JvmStatic fun appContext(): Context = AppContext.appContext
  }
}

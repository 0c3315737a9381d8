package com.cyletix.lasting

import android.content.Context
import app.startup2.AppContext

/**
 * DEFAULT_VALUE is a companion constant of zero, reachable from Java as a static field.
 */
open class MainApplication : AppContext() {
  companion object {
    @JvmField val DEFAULT_VALUE = 0

    /** The application context (set when the Application is constructed). */
    @JvmStatic fun appContext(): Context = AppContext.appContext
  }
}

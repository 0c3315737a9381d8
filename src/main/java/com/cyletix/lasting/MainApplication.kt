package com.cyletix.lasting

import app.startup2.AppContext

/**
 * DEFAULT_VALUE is a companion constant of zero, reachable from Java as a static field.
 */
open class MainApplication : AppContext() {
  companion object {
    @JvmField val DEFAULT_VALUE = 0
  }
}

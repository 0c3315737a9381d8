package app.logging

import android.util.Log

/** Writes [message] to the log: level 0 as debug, 1 as error, any other as info. */
class LogLambda(@JvmField val message: String, @JvmField val level: Int) : () -> Unit {
  /**
   * Calling the instance as a function logs exactly once, like calling log directly.
   */
  override fun invoke() {
    log()
  }

  fun log() {
    when (level) {
      0 -> Log.d("[CIO]", message)
      1 -> Log.e("[CIO]", message)
      else -> Log.i("[CIO]", message)
    }
  }
}

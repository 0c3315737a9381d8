package app.factory

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

/**
 * Each call builds a fresh object: kind 0 a rendezvous Channel, 1 a Main-dispatcher scope, any
 * other kind a main-looper Handler.
 */
class SingletonFactory(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when(kind) {
      0 -> return Channel<Any?>()
      1 -> return CoroutineScope(Dispatchers.Main)
      else -> return Handler(Looper.getMainLooper())
    }
  }

  companion object {
    /**
     * Shared factory of kind 2, so each call yields a new main-looper Handler.
     */
    val INSTANCE: SingletonFactory = SingletonFactory(2)
  }
}

package app.factory

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers

class SingletonFactory(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    // Any kind other than 0 or 1 yields a Handler on the main looper.
    when(kind) {
      0 -> return com.bumptech.glide.c_2.a(0, null, 7)
      1 -> return u0.a_2.a(Dispatchers.Main)
      else -> return Handler(Looper.getMainLooper())
    }
  }

  companion object {
    /**
     * The shared instance uses kind 2, the main-thread Handler branch.
     */
    val INSTANCE: SingletonFactory = SingletonFactory(2)
  }
}

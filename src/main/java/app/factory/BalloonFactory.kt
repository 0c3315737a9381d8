/*
 * Callable whose kind picks one of three jobs for owner: building an f_2 from it, returning the
 * lazily created shared u_2, or clearing its D flag, dismissing B and C and removing G's callback
 * from the F handler.
 */
package app.factory

import android.os.Handler
import app.factory.f_2
import app.factory.o_2
import app.factory.u_2

class BalloonFactory(private val owner: o_2, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when(this.kind) {
      0 -> return f_2(owner)
      1 -> {
        // lazily creates the shared instance with double-checked locking
        val lock = u_2.a
        val context = owner.y
        var instance = u_2.b
        if (instance == null) {
          synchronized(lock) {
            instance = u_2.b
            if (instance == null) {
              instance = u_2()
              u_2.b = instance
              // Runs only when this call created the instance, using the owner's y as context, and
              // its return value is not kept.
              context.getSharedPreferences("com.skydoves.balloon", 0)
            }
          }
        }
        return instance
      }
      else -> {
        val dialogFragment = this.owner
        dialogFragment.D = false
        dialogFragment.B.dismiss()
        dialogFragment.C.dismiss()
        (dialogFragment.F.value as Handler).removeCallbacks(dialogFragment.G.value as f_2)
        return Unit
      }
    }
  }
}

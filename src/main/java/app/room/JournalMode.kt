/*
 * Resolves the journal mode to use. AUTOMATIC becomes TRUNCATE on devices the activity manager
 * reports as low-RAM and WRITE_AHEAD_LOGGING on all others.
 */
package app.room

import android.app.ActivityManager
import android.content.Context

enum class JournalMode {
  AUTOMATIC,
  TRUNCATE,
  WRITE_AHEAD_LOGGING;

  private fun isLowRamDevice(activityManager: ActivityManager): Boolean =
    activityManager.isLowRamDevice

  // Low-RAM devices fall back to TRUNCATE when the mode is AUTOMATIC.
  internal fun resolve(context: Context): JournalMode =
    if (this == AUTOMATIC) {
      val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

      if (isLowRamDevice(activityManager)) {
        TRUNCATE
      } else {
        WRITE_AHEAD_LOGGING
      }
    } else {
      // TRUNCATE and WRITE_AHEAD_LOGGING come back unchanged, and the context is not read.
      this
    }
}

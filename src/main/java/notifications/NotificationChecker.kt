/*
 * Asks NotificationManagerCompat on every call, so the answer follows the current system setting.
 * areEnabled is only an alias of isEnabled.
 */
package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets the app post notifications (sent with the analytics identity). */
class NotificationChecker(private val context: Context) {
    fun isEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun areEnabled(): Boolean = isEnabled()
}

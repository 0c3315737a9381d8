/*
 * Asks NotificationManagerCompat afresh on every call, so each answer follows the user turning the
 * app's notifications on or off in settings.
 */
package sync

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may post notifications on this device, as analytics identify reports it (IdentifyConfig's
 * notifications flag at the start).
 */
class SyncDataClient(private val context: Context) {
    fun syncDataAsBool(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The same flag under the name the magic-link sign-in reads it by. */
    fun isConnected(): Boolean = syncDataAsBool()
}

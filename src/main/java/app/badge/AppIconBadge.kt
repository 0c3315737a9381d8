/*
 * Broadcasts a badge count aimed at the app's launcher activity, so that launchers listening for
 * that broadcast can show the number on the icon.
 */
package app.badge

import android.content.Context
import android.content.Intent

/**
 * The count on the launcher icon. Sent as the launchers' common badge broadcast
 * (android.intent.action.BADGE_COUNT_UPDATE, as ShortcutBadger's default badger sends it); 0 clears it.
 */
object AppIconBadge {
    @JvmStatic
    fun setCount(context: Context, count: Int) {
        // With no launchable activity there is no component to name, so nothing is sent.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", count)
            .putExtra("badge_count_package_name", launcher.packageName)
            .putExtra("badge_count_class_name", launcher.className)
        context.sendBroadcast(intent)
    }
}

/*
 * Declares one navigation call, which each implementing router carries out.
 */
package screens

/** A router that can open the notification reminders screen. */
interface RemindersNavigator {
    fun showNotificationsReminders()
}

/*
 * Resolves a tapped reminder id against the shared reminder cache and hands the cached Reminder to
 * the caller's callback.
 */
package app.session

import android.view.View
import app.di.ServiceLocator
import com.garvovel.core.domain.model.Reminder

/** The reminder row of a session page (the legacy reminder cell). */
object ReminderHelper {

    /**
     * A tap on the row of reminder [reminderId]: [onPressed] gets the reminder as the cache holds
     * it (the page opens its editor); an id the cache doesn't know does nothing.
     */
    @JvmStatic
    fun trackLegacyReminderPressed(view: View?, reminderId: Long, onPressed: (Reminder) -> Unit) {
        // An id missing from the cache returns here, so onPressed is never called without a
        // reminder.
        val reminder = ServiceLocator.reminderCache().reminderBindings[reminderId] ?: return
        onPressed(reminder)
    }
}

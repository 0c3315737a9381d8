/*
 * Holds one reference to a reminder collection that the setter replaces whole.
 */
package reminder.cache

import com.garvovel.core.domain.model.Reminder

/**
 * The reminders last fetched from the server (GET reminders), kept in memory for
 * ReminderRepository; empty until the first fetch.
 */
class ReminderCache {
    private var reminders: Collection<Reminder> = emptyList()

    fun getReminders(): Collection<Reminder> = reminders

    fun setReminders(reminders: Collection<Reminder>) {
        // Stores the caller's collection itself, so later changes to a mutable one show through
        // getReminders.
        this.reminders = reminders
    }
}

/*
 * Thin calls over the calendar provider. parseEventId goes through CalendarEvents.findEvent.
 * toLocalId takes the first reminder row of an event, and removeEvent and deleteEvent each delete
 * one row by id. Each call reaches the provider through ServiceLocator's context.
 */
package calendar

import android.content.ContentUris
import android.provider.CalendarContract
import app.di.ServiceLocator

/**
 * Lookups and removals of the workshop events in the device calendar (needs the calendar
 * permissions): an event is found by its title; its reminder row is the local entry that goes
 * with it.
 */
object CalendarHelper {

    /** The id of the calendar event with this title, or null. */
    @JvmStatic
    fun parseEventId(title: String): Long? = CalendarEvents.findEvent(title)

    /** The id of the reminder row of calendar event [eventId], or null when it has none. */
    @JvmStatic
    fun toLocalId(eventId: Long): Long? =
        ServiceLocator.context().contentResolver.query(
            CalendarContract.Reminders.CONTENT_URI,
            arrayOf(CalendarContract.Reminders._ID),
            "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(eventId.toString()), null
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }

    /** Deletes the reminder row [reminderId]. */
    @JvmStatic
    fun removeEvent(reminderId: Long) {
        // Deletes by the row's own uri; the count of deleted rows is not read, so an id that
        // matches nothing passes silently.
        ServiceLocator.context().contentResolver.delete(
            ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, reminderId), null, null
        )
    }

    /** Deletes the calendar event [eventId]. */
    @JvmStatic
    fun deleteEvent(eventId: Long) {
        // Same pattern on the events table; a missing id deletes nothing and reports nothing.
        ServiceLocator.context().contentResolver.delete(
            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null
        )
    }
}

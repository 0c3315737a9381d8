/*
 * Finds a writable calendar through the CalendarContract provider and keeps the last event id in a
 * private preferences file. The query runs on the active context's resolver, while the id storage
 * uses the application context.
 */
package app.notes

import android.content.Context
import android.provider.CalendarContract
import app.di.ServiceLocator

/**
 * The device calendar the session pages add their reminder events to (needs the calendar
 * permissions, which the caller checks), and the id of the last event added there.
 */
object CalendarStore {
    private const val PREFS = "calendar_events"
    private const val KEY_LAST_EVENT = "last_event_id"

    /** The id of the first visible calendar the user can write events to; -1 when there is none. */
    @JvmStatic
    fun calendarId(): Long {
        val resolver = ServiceLocator.activeContext().contentResolver
        val projection = arrayOf(CalendarContract.Calendars._ID)
        // The access level is compared with >=, so contributor and every higher level, such as
        // editor and owner, match.
        val selection = "${CalendarContract.Calendars.VISIBLE} = 1 AND " +
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?"
        // The bound argument is the level's number as text, which fills the ? above.
        val args = arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString())
        return try {
            // Sorting IS_PRIMARY descending puts a primary calendar first when one matches. A null
            // cursor, no rows or a missing permission all give -1.
            resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, args,
                "${CalendarContract.Calendars.IS_PRIMARY} DESC")?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(0) else -1L
            } ?: -1L
        } catch (e: SecurityException) {
            -1L
        }
    }

    /** Keeps the id of the event just added. */
    @JvmStatic
    fun saveEventId(eventId: Long) {
        // apply writes in the background, yet a lastEventId read right after still sees the new
        // value from memory.
        ServiceLocator.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putLong(KEY_LAST_EVENT, eventId).apply()
    }

    /** The id of the last event added; -1 when none was. */
    @JvmStatic
    fun lastEventId(): Long =
        ServiceLocator.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_LAST_EVENT, -1L)
}

/*
 * Works through the calendar content provider with the ServiceLocator's context. init must run
 * before addEvent, which returns null while no calendar id has been chosen. The chosen id stays in
 * this object for the life of the process. findEvent matches the exact title, so a lookup must
 * pass the same formatted title that addEvent wrote.
 */
package calendar

import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import app.di.ServiceLocator
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * The workshop events in the device calendar (needs the calendar permissions): [init] picks the
 * calendar to write to (the primary one, else the first), [findEvent] looks an event up by title,
 * [addEvent] adds a dated workshop event, titled by R.string.calendar_event_id.
 */
object CalendarEvents {

    /**
     * Null until init finds a calendar. It is reset to null when the query returns no rows, and
     * left unchanged when the query returns no cursor.
     */
    private var calendarId: Long? = null

    fun init() {
        val resolver = ServiceLocator.context().contentResolver
        resolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY),
            null, null, null
        )?.use { cursor ->
            var first: Long? = null
            // first keeps the first id seen, and primary keeps the first row flagged 1. For
            // example, rows (4,0), (7,1), (9,1) give primary 7 and first 4, so 7 is chosen.
            var primary: Long? = null
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                if (first == null) first = id
                if (primary == null && cursor.getInt(1) == 1) primary = id
            }
            calendarId = primary ?: first
        }
    }

    /** The id of the first calendar event with this title, or null. */
    @JvmStatic
    fun findEvent(title: String): Long? =
        ServiceLocator.context().contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.TITLE} = ?", arrayOf(title), null
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }

    /** The new event's uri; null when there is no calendar or the event has no start time. */
    fun addEvent(workshop: Workshop, event: WorkshopEvent): Uri? {
        val calendar = calendarId ?: return null
        // An event with no start time cannot be placed on the calendar, so nothing is inserted.
        val start = event.startTime ?: return null
        val zone = TimeZone.currentSystemDefault()
        // The local start time is read in the device's current zone, the same zone stored as
        // EVENT_TIMEZONE below.
        val startMillis = start.toInstant(zone).toEpochMilliseconds()
        // A missing end time gives a one-hour event: 60 * 60 * 1000 = 3,600,000 ms after the
        // start.
        val endMillis = event.endTime?.toInstant(zone)?.toEpochMilliseconds() ?: (startMillis + 60 * 60 * 1000)
        val context = ServiceLocator.context()
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendar)
            put(CalendarContract.Events.TITLE, context.getString(R.string.calendar_event_id, workshop.title))
            put(CalendarContract.Events.DESCRIPTION, workshop.previewText)
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DTEND, endMillis)
            put(CalendarContract.Events.EVENT_TIMEZONE, zone.id)
        }
        // insert returns the new row's uri, or null when the provider adds nothing.
        return context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
    }
}

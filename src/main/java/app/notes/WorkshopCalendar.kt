/*
 * Writes workshop events into the device calendar through the CalendarContract provider, using a
 * local calendar account that this object creates itself. createEvent needs that calendar to
 * exist. When findLastingCalendarId finds none, createEvent creates the calendar and returns null,
 * so a later call is what inserts the event. A successful insert then attaches an alert reminder.
 * Every method first checks the calendar permission it needs and does nothing when it is missing,
 * returning -1 or null where it has a result. Lookups by title and event id return the ids used
 * later to delete events and reminders.
 */
package app.notes

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.di.ServiceLocator
import app.logging.Logger
import app.logging.LogTagFactory
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

object WorkshopCalendar {
    /**
     * Lead time in minutes for the alert reminder, written into Reminders.MINUTES. For example, an
     * event at 10:00 alerts at 09:45.
     */
    private const val MINUTES_BEFORE = 15

    /**
     * Adds one alert-type reminder to the given event. Without WRITE_CALENDAR nothing happens, and
     * a SecurityException from the provider is logged, not thrown.
     */
    fun addReminder(eventId: Long) {
        val context = ServiceLocator.getContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                put(CalendarContract.Reminders.MINUTES, MINUTES_BEFORE)
            }
            val resolver = context.contentResolver
            try {
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
            } catch (e: SecurityException) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Get calendarId of lasting calendar
     */
    fun findLastingCalendarId(): Long {
        val context = ServiceLocator.getContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val resolver = context.contentResolver
            val projection = arrayOf(CalendarContract.Calendars._ID)
            // Each ? placeholder is filled, in order, from selectionArgs: the account name, then
            // the local account type.
            val selection = "account_name = ? AND account_type = ? "
            val selectionArgs =
                arrayOf(
                    "Lasting",
                    CalendarContract.ACCOUNT_TYPE_LOCAL
                )
            var cursor: Cursor? = null
            try {
                cursor = resolver.query(
                    CalendarContract.Calendars.CONTENT_URI, projection, selection,
                    selectionArgs, null
                )

                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getLong(0)
                }
            } catch (e: SecurityException) {
                Logger.logWarning("Calendar permission error: ${e.message}")
            } finally {
                // Closing in finally also runs when the try block returns the id early.
                cursor?.close()
            }
        }
        return -1
    }

    /**
     * Get eventId of event using event title
     */
    fun findEventIdByTitle(eventTitle: String): Long? {
        var eventId: Long? = null
        val context = ServiceLocator.getContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val calendarEventUri = "content://com.android.calendar/events".toUri()
            val resolver = context.contentResolver
            // The query passes a null projection, so this array only supplies the column names
            // used to look up indexes.
            val projection = arrayOf(CalendarContract.Events._ID, CalendarContract.Events.TITLE)
            val cursor = resolver.query(calendarEventUri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val titleIndex = cursor.getColumnIndex(projection[1])
                val idIndex = cursor.getColumnIndex(projection[0])
                do {
                    val title = cursor.getString(titleIndex)
                    // The id column is read as text and then parsed with toLong.
                    val eventID = cursor.getString(idIndex)
                    if (title != null) {
                        if (title.contains(eventTitle, ignoreCase = false)) {
                            eventId = eventID.toLong()
                        }
                    }
                } while (cursor.moveToNext())
            }
            cursor?.close()
        }
        return eventId
    }


    /**
     * Get reminderId of reminder using eventId
     */
    fun findReminderId(eventId: Long): Long? {
        var reminderId: Long? = null
        val context = ServiceLocator.getContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val resolver = context.contentResolver
            val projection = arrayOf(
                CalendarContract.Reminders._ID,
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.MINUTES
            )

            val cursor = CalendarContract.Reminders.query(
                resolver, eventId,
                projection
            )
            // Each row overwrites the result, so with several reminders the id of the last row
            // returned is kept.
            while (cursor != null && cursor.moveToNext()) {
                reminderId = cursor.getLong(0)
            }
            cursor?.close()
        }
        return reminderId
    }

    fun createEvent(workshop: Workshop, workshopEvent: WorkshopEvent): Long? {
        val context = ServiceLocator.getContext()
        var eventId: Long? = null

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val calendarId = findLastingCalendarId()
            // When no calendar exists yet, it is created and null is returned without inserting
            // the event. A later call then finds the calendar and inserts the event.
            if (calendarId == -1L) {
                createLastingCalendar()
                return null
            }
            // The local start and end times are read in the device's current default zone and
            // turned into epoch milliseconds. For example, 10:00 in a UTC+2 zone becomes 08:00
            // UTC. A null time is stored as null.
            val startTime = workshopEvent.startTime
                ?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()
            val endTime = workshopEvent.endTime
                ?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()
            val values = ContentValues().apply {
                put(CalendarContract.Events.DTSTART, startTime)
                put(CalendarContract.Events.DTEND, endTime)
                put(CalendarContract.Events.ORGANIZER, "Lasting")
                put(
                    CalendarContract.Events.TITLE,
                    context.getString(R.string.title_event_calendar, workshop.title)
                )
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                // The provider requires EVENT_TIMEZONE for events that are not all-day, so the
                // same default zone used above is written here.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.currentSystemDefault().id)
                put(
                    CalendarContract.Events.DESCRIPTION, context.getString(
                        R.string.description_workshop_calendar,
                        workshop.description
                    )
                )
                // The event shows as busy. The three flags mark it as having no attendee data, the
                // user as not the organizer, and guests as unable to invite others.
                put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                put(CalendarContract.Events.HAS_ATTENDEE_DATA, false)
                put(CalendarContract.Events.IS_ORGANIZER, false)
                put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, false)
            }
            val resolver = context.contentResolver
            try {
                val uri: Uri? = resolver.insert(CalendarContract.Events.CONTENT_URI, values)
                if (uri != null) {
                    // The provider returns the new row's URI, whose last segment is the event id.
                    // The reminder is attached only after that id is parsed.
                    val lastPathSegment = uri.lastPathSegment
                    if (lastPathSegment != null) {
                        eventId = lastPathSegment.toLong()
                        addReminder(eventId)
                    }
                }
            } catch (e: SecurityException) {
                // Only SecurityException is caught and logged. The method then returns null, or
                // the id if the insert already succeeded.
                Logger.logError(e)
            }
        }
        return eventId
    }

    /**
     * Inserts the app's local calendar only if findLastingCalendarId reports none, so repeated
     * calls do not add duplicates. Nothing happens without WRITE_CALENDAR.
     */
    fun createLastingCalendar() {
        val context = ServiceLocator.getContext()

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            if (findLastingCalendarId() == -1L) {
                val values = ContentValues().apply {
                    put(
                        CalendarContract.Calendars.ACCOUNT_NAME,
                        "Lasting"
                    )
                    put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                    put(
                        CalendarContract.Calendars.NAME,
                        context.getString(R.string.calendar_name)
                    )
                    put(
                        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                        context.getString(R.string.calendar_name)
                    )
                    put(
                        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                        CalendarContract.Calendars.CAL_ACCESS_OWNER
                    )
                    // SYNC_EVENTS set to 1 tells the provider to keep and show this calendar's
                    // events.
                    put(CalendarContract.Calendars.SYNC_EVENTS, 1)
                }
                // The provider accepts inserts into Calendars only from a sync adapter. The URI
                // therefore carries CALLER_IS_SYNCADAPTER together with the account name and type
                // that the row belongs to.
                val builder: Uri.Builder =
                    CalendarContract.Calendars.CONTENT_URI.buildUpon()
                builder.appendQueryParameter(
                    CalendarContract.Calendars.ACCOUNT_NAME, "Lasting"
                )
                builder.appendQueryParameter(
                    CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL
                )
                builder.appendQueryParameter(
                    CalendarContract.CALLER_IS_SYNCADAPTER, "true"
                )
                val calendarUri = builder.build()

                val resolver: ContentResolver = context.contentResolver
                try {
                    resolver.insert(calendarUri, values)
                } catch (e: Exception) {
                    Logger.tag(LogTagFactory.tagOf(this))
                    Logger.logError(e)
                }
            }
        }
    }

    /**
     * Deletes the event row whose id is appended to Events.CONTENT_URI and logs the number of rows
     * removed, which is 0 when no such event exists. Nothing happens without WRITE_CALENDAR.
     */
    fun deleteEvent(eventId: Long) {
        val context = ServiceLocator.getContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val resolver: ContentResolver = context.contentResolver
            try {
                val deleteUri: Uri =
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                val rows: Int = resolver.delete(deleteUri, null, null)
                Logger.tag(LogTagFactory.tagOf(this))
                Logger.logInfo("Rows deleted: $rows -> Has calendar event been deleted: ${rows>0}")
            } catch (e: SecurityException) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Appends the passed id to Reminders.CONTENT_URI, so the provider deletes the reminder row
     * whose _ID equals that value. The logged row count shows whether a row was removed. Nothing
     * happens without WRITE_CALENDAR.
     */
    fun deleteReminder(eventId: Long) {
        val context = ServiceLocator.getContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val resolver: ContentResolver = context.contentResolver
            try {
                val deleteUri: Uri =
                    ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, eventId)
                val rows: Int = resolver.delete(deleteUri, null, null)
                Logger.tag(LogTagFactory.tagOf(this))
                Logger.logInfo("Rows deleted: $rows -> Has reminder event been deleted: ${rows>0}")
            } catch (e: SecurityException) {
                Logger.logException(e)
            }
        }
    }
}

/*
 * One calendar event: Int ids plus nullable text fields, with the times as strings.
 */
package com.cyletix.lasting.data

data class GoogleCalendar(
    val eventId: Int,
    val calendarId: Int,
    val title: String?,
    val description: String?,
    val timeZone: String?,
    val organizer: String?,
    val startTime: String?,
    val endTime: String?
)

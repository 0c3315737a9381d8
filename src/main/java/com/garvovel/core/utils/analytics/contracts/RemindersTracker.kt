/*
 * Contract for turning reminders on or off; both methods take identical parameters.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface RemindersTracker {
    /**
     * Only label and location are required; reminderTime and all series and session details
     * default to null, so a reminder with no series context can still be reported.
     */
    fun trackReminderOnEvent(
        label: String,
        location: Values,
        reminderTime: String? = null,
        seriesId: Long? = null,
        seriesName: String? = null,
        sessionId: Long? = null,
        sessionName: String? = null,
        sessionNumber: Int? = null,
    )

    fun trackReminderOffEvent(
        label: String,
        location: Values,
        reminderTime: String? = null,
        seriesId: Long? = null,
        seriesName: String? = null,
        sessionId: Long? = null,
        sessionName: String? = null,
        sessionNumber: Int? = null,
    )
}

package app.series3

import app.time.Zone
import app.melrovik.WelteRioData

import com.garvovel.core.domain.model.WelteRio

import kotlin.jvm.internal.F_2

object WelteRioMapper {
    @JvmStatic
    fun toWelteRio(welteRioData: WelteRioData): WelteRio {
        // Both user series ids are force-unwrapped, so a missing id throws instead of producing a
        // partial series.
        val attributes = welteRioData.attributes
        return WelteRio(
            id = welteRioData.id!!,
            seriesId = welteRioData.relationships.series.data.id!!,
            endTime = attributes.endTime,
            reminders = attributes.reminders.associate { it.id to F_2.y(it.time, Zone.systemDefault()) },
            optionalReminders = attributes.optionalReminders?.associate { it.id to F_2.y(it.time, Zone.systemDefault()) }
                ?: emptyMap(),
            currentSessionIds = welteRioData.relationships.sessions.data.mapNotNull { it.id?.toLong() },
            currentSessionTime = attributes.currentSession?.time,
            currentSessionStatus = attributes.currentSession?.status,
            nextSessionId = attributes.currentSession?.nextSessionId,
            nextSessionAttendeeId = attributes.currentSession?.nextSessionAttendeeId,
        )
    }
}

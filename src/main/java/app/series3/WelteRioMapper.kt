/*
 * Converts series-progress records into domain WelteRio objects, turning every instant into a
 * local date-time in the system default time zone. The map entry point takes untyped items, casts
 * them to WelteRioData and delegates to toWelteRio, which uses timestamps for both
 * completed-session maps.
 */
package app.series3

import kotlinx.datetime.TimeZone as Zone
import app.melrovik.WelteRioData

import com.garvovel.core.domain.model.WelteRio

import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.LocalDateTime
import app.melrovik.SessionTimestamp
import app.melrovik.WelteRioResource

object WelteRioMapper {
    @JvmStatic
    fun toWelteRio(welteRioData: WelteRioData): WelteRio {
        val attributes = welteRioData.attributes
        // A record whose id or series id is null throws NullPointerException, while a missing
        // sessions list becomes empty and session resources without an id are dropped.
        return WelteRio(
            id = welteRioData.id!!,
            seriesId = welteRioData.relationships.series.data.id!!,
            sessionIds = (welteRioData.relationships.sessions?.data as List<WelteRioResource>?).orEmpty().mapNotNull { it.id },
            completed = attributes.completed,
            completedSessionWithTimestamps = timestamps(attributes.completedSessionWithTimestamps),
            completedSessionByPartnerWithTimestamps = timestamps(attributes.completedSessionByPartner),
            createdAt = attributes.createdAt?.toLocalDateTime(Zone.currentSystemDefault()),
            title = attributes.displayInfo?.title,
            heroImageUrl = attributes.displayInfo?.heroImage,
            thumbnailImageUrl = attributes.displayInfo?.thumbnailImage,
            seriesCoverCardUrl = attributes.displayInfo?.seriesCoverCard,
            position = attributes.displayInfo?.position,
        )
    }

    /** The repositories' name for [toWelteRio]; the list responses hand their items untyped. */
    @JvmStatic
    fun map(welteRioData: Any?): WelteRio = toWelteRio(welteRioData as WelteRioData)

    /** Completed sessions (id, completed-at) as session id -> local completion time. */
    private fun timestamps(list: List<*>?): HashMap<Long, LocalDateTime> {
        val map = HashMap<Long, LocalDateTime>()
        // A null list yields an empty map, and items whose completedAt is null are skipped. If two
        // items share an id, the later item's time is kept.
        list?.forEach { item ->
            val stamp = item as SessionTimestamp
            stamp.completedAt?.let { map[stamp.id] = it.toLocalDateTime(Zone.currentSystemDefault()) }
        }
        return map
    }
}

/*
 * Converts a user-session response DTO into the domain UserSession, filling in defaults for
 * anything the response leaves out.
 */
package app.usersession

import com.garvovel.core.domain.model.UserSession
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import usersession.dto.UserSessionResponse

/** The user_sessions resource (the user's progress in one session) as the domain UserSession. */
object UserSessionMapper {

    @JvmStatic
    fun toUserSession(response: UserSessionResponse): UserSession {
        // A missing id throws NullPointerException at the !!. Missing attributes give false for
        // all four flags and null for both times, and a missing session relationship gives a null
        // sessionId.
        val data = response.data
        val attributes = data.attributes
        // Times are shown in the device's zone.
        val zone = TimeZone.currentSystemDefault()
        return UserSession(
            id = data.id!!,
            sessionId = data.relationships?.session?.data?.id,
            shared = attributes?.shared ?: false,
            bothUsersShared = attributes?.bothUsersShared ?: false,
            partnerShared = attributes?.partnerShared ?: false,
            partnerCodeUsed = attributes?.partnerCodeUsed ?: false,
            startAt = attributes?.startedAt?.toLocalDateTime(zone),
            resumedAt = attributes?.resumedAt?.toLocalDateTime(zone),
        )
    }
}

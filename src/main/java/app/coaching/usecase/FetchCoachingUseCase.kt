/*
 * Asks the repository for the current coaching session. The request carries the device's local
 * date and time as a formatted string.
 */
package app.coaching.usecase

import app.coaching.CoachingSessionRepository
import app.time.format
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.CoachingSession
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import requests.CoachingSessionRequest

/** Today's coaching session (POST coaching_sessions/current with the device's current time). */
class FetchCoachingUseCase(private val repository: CoachingSessionRepository) : SuspendUseCase<Unit, CoachingSession>() {
    override suspend fun run(params: Unit): CoachingSession {
        // The current instant is converted with the device's default time zone, so the string
        // carries the local wall-clock time, not UTC.
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        return repository.fetchSession(CoachingSessionRequest(now.format("yyyy-MM-dd'T'HH:mm:ssZ")))
    }
}

/*
 * Holds one session in memory. Volatile makes each save visible to other threads, and the private
 * setter leaves save as the only writer.
 */
package cache

import com.garvovel.core.domain.model.CoachingSession

/** The user's current coaching session as CoachingSessionRepository last read or changed it (in memory). */
class CoachingSessionCache {
    @Volatile
    var cached: CoachingSession? = null
        private set

    fun save(session: CoachingSession) {
        cached = session
    }
}

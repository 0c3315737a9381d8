/*
 * Adapts SessionCache's two untyped sets into list-typed session properties. Reads cast each set,
 * treat a null set as empty and copy it into a new list; writes turn the list into a set, so
 * duplicate sessions collapse.
 */
package app.data.repository

import app.moments.SessionCache
import app.util.log
import com.garvovel.core.domain.model.Session

/*
 * The singles ("moments") cache as SessionRepository reads it: its sessions are the cache's
 * moments, its started sessions the cache's second set.
 */

@Suppress("UNCHECKED_CAST")
internal var SessionCache.sessions: List<Session>
    get() = (moments as Set<Session>?).orEmpty().toList()
    set(value) {
        moments = value.toSet()
    }

@Suppress("UNCHECKED_CAST")
internal var SessionCache.startedSessions: List<Session>
    get() = (spareSet as Set<Session>?).orEmpty().toList()
    set(value) {
        spareSet = value.toSet()
    }

/**
 * Saving goes through setMoments rather than the sessions setter above.
 */
internal fun SessionCache.saveSessions(sessions: List<Session>) = setMoments(sessions)

/** The repository's log call: the message under the tag at the android.util.Log priority. */
internal object SinglesLog {
    fun logToLocal(message: String, tag: String, priority: Int) = log(message, tag, priority)
}

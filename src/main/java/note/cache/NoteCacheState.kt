/*
 * Every update builds a new notes set and swaps it into the volatile field, so readers on any
 * thread see a whole set. sessionNotes is a concurrent map.
 */
package note.cache

import com.garvovel.core.domain.model.Note
import java.util.concurrent.ConcurrentHashMap

/**
 * The notes kept in memory for NoteRepository: every note seen ([notes]) and, per session id, the
 * notes that the session's request returned ([sessionNotes]). A note that comes again with the
 * same id replaces the one held.
 */
class NoteCacheState {

    @Volatile
    var notes: Set<Note> = emptySet()

    val sessionNotes: MutableMap<Long, Set<Note>> = ConcurrentHashMap()

    /** Adds [fetched] to [notes], in place of any held note with the same id. */
    fun cacheAll(fetched: List<Note>) {
        val ids = fetched.map { it.id }.toSet()
        // For example, held ids {1, 2} and fetched ids {2, 3}: note 1 stays, the held 2 is
        // dropped, and the fetched 2 and 3 are added.
        notes = notes.filterNot { it.id in ids }.toSet() + fetched
    }

    /** Keeps [fetched] as the notes of [sessionId] and adds them to [notes]. */
    fun cacheSessionNotes(sessionId: Long, fetched: List<Note>) {
        // A later fetch for the same session replaces its set, and an empty list leaves that
        // session with an empty set.
        sessionNotes[sessionId] = fetched.toSet()
        cacheAll(fetched)
    }
}

/*
 * Both checks compare the note's userId with the given id, so a note by anyone else counts as the
 * partner's.
 */
package notefilter

import com.garvovel.core.domain.model.Note

/** Tells the user's own notes from the partner's (the comparison screen counts the user's notes). */
object NoteFilter {
    fun isOwnedBy(userId: Long, note: Note): Boolean = note.userId == userId

    /** The same check under the name the session-completed screen uses. */
    fun isNoteFrom(userId: Long, note: Note): Boolean = isOwnedBy(userId, note)
}

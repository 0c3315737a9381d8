package app.notes

import com.garvovel.core.domain.model.Note

/** Which notes of a comparison page count as new for the signed-in user. */
object NoteFilter {

    /** A note the partner wrote (not [userId]) that is not read yet. */
    @JvmStatic
    fun isUnreadFromOther(userId: Long, note: Note): Boolean = note.userId != userId && note.partnerReadAt == null
}

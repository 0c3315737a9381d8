package noteutils

import com.garvovel.core.domain.model.Note

/** Read state of the notes on a comparison page. */
object NoteReadChecks {

    /** A note the partner wrote (not [userId]) that this user has not read yet. */
    @JvmStatic
    fun isUnread(userId: Long, note: Note): Boolean = note.userId != userId && note.partnerReadAt == null
}

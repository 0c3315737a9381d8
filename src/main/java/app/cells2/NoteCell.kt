/*
 * Holds one note row's author flag, text, creation time and display strings; equality and hashing
 * use only the first three, so rows differing just in placeholder or userLabel count as equal.
 */
package app.cells2

import kotlinx.datetime.LocalDateTime as ReminderTime

data class NoteCell(
    val isPrimaryUser: Boolean,
    val placeholder: String,
    val userLabel: String,
    val note: String,
    val noteCreatedAt: ReminderTime?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (NoteCell::class.java != other?.javaClass) return false

        other as NoteCell

        if (isPrimaryUser != other.isPrimaryUser) return false
        if (note != other.note) return false
        if (noteCreatedAt != other.noteCreatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isPrimaryUser.hashCode()
        result = 31 * result + note.hashCode()
        // A note with no creation time hashes as 0 here.
        result = 31 * result + (noteCreatedAt?.hashCode() ?: 0)
        return result
    }
}

/*
 * Sends the note id to NoteRepository.markNoteAsRead and returns the Note it hands back, adding
 * nothing.
 */
package notes

import continuation.NoteRepository
import com.garvovel.core.domain.model.Note
import com.garvovel.core.base.SuspendUseCase

/** Marks a note (its id) as read: the note as the server keeps it. */
class MarkNoteAsReadUseCase(private val repository: NoteRepository) : SuspendUseCase<Long, Note>() {
    override suspend fun run(params: Long): Note = repository.markNoteAsRead(params)
}

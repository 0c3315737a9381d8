/*
 * Passes the add-note request straight to NoteRepository.saveNote and returns the Note it yields,
 * with no checks of its own.
 */
package notes

import continuation.NoteRepository
import com.garvovel.core.domain.model.Note
import app.note.request.AddNoteRequest as NoteRequest
import com.garvovel.core.base.SuspendUseCase

/** Saves a new note. */
class AddNotesUseCase(private val repository: NoteRepository) : SuspendUseCase<NoteRequest, Note>() {
    override suspend fun run(params: NoteRequest): Note = repository.saveNote(params)
}

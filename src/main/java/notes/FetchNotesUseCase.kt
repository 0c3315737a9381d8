/*
 * Forwards the Boolean unchanged to NoteRepository.getNotes and returns its list. The class adds
 * nothing else.
 */
package notes

import continuation.NoteRepository
import com.garvovel.core.domain.model.Note
import com.garvovel.core.base.SuspendUseCase

/** The user's notes; true reads the local copy. */
class FetchNotesUseCase(private val repository: NoteRepository) : SuspendUseCase<Boolean, List<Note>>() {
    override suspend fun run(params: Boolean): List<Note> = repository.getNotes(params)
}

/*
 * Forwards the page id to NoteRepository.getPageNotes and returns that list unchanged. The id is
 * not validated here.
 */
package notes

import continuation.NoteRepository
import com.garvovel.core.domain.model.Note
import com.garvovel.core.base.SuspendUseCase

/** The notes of one page (its id). */
class FetchPageNotesUseCase(private val repository: NoteRepository) : SuspendUseCase<Long, List<Note>>() {
    override suspend fun run(params: Long): List<Note> = repository.getPageNotes(params)
}

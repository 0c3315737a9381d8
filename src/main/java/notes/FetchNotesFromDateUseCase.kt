/*
 * Hands the params unchanged to NoteRepository.fetchNotes and returns its list as it comes. This
 * class adds no filtering or caching of its own.
 */
package notes

import continuation.NoteRepository
import com.garvovel.core.domain.model.Note
import note.request.FetchNotesFromDateParams
import com.garvovel.core.base.SuspendUseCase

/** The notes written since a date. */
class FetchNotesFromDateUseCase(private val repository: NoteRepository) : SuspendUseCase<FetchNotesFromDateParams, List<Note>>() {
    override suspend fun run(params: FetchNotesFromDateParams): List<Note> = repository.fetchNotes(params)
}

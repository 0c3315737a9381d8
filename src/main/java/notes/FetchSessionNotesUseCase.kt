/*
 * Splits the pair into the two arguments of NoteRepository.getSessionNotes, session id first, and
 * returns the repository's list unchanged.
 */
package notes

import continuation.NoteRepository
import com.garvovel.core.domain.model.Note
import com.garvovel.core.base.SuspendUseCase

/** The notes of one session (first); second reads the local copy. */
class FetchSessionNotesUseCase(private val repository: NoteRepository) : SuspendUseCase<Pair<Long, Boolean>, List<Note>>() {
    override suspend fun run(params: Pair<Long, Boolean>): List<Note> = repository.getSessionNotes(params.first, params.second)
}

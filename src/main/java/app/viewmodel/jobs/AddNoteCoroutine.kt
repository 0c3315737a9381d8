/*
 * Adds a page-type note on a target and reports progress through addedNoteResult, which is set to
 * loading before the request and to the mapped result after it.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import app.enums.NoteType as NotableType
import app.note.request.NoteRequest as NoteBody
import app.note.request.AddNoteRequest as NoteRequest
import app.resource.Resource
import app.resource.Status
import com.garvovel.core.domain.model.Note

suspend fun NotesViewModel.AddNoteCoroutine(targetId: Long, text: String) {
    addedNoteResult.value = Resource(Status.LOADING)
    // The note type is fixed at PAGE here, so only the target id and the text vary between calls.
    val requestBody =
        NoteRequest(
                NoteBody(
                    targetId,
                    NotableType.PAGE.value(),
                    text,
                ),
        )
    val response = mapResultToViewResult<Note?>(addNotesUseCase.execute(requestBody))
    addedNoteResult.value = response
}

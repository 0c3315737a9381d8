package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import app.enums.NotableType
import notes.NoteBody
import notes.NoteRequest
import app.resource.Resource
import app.resource.Status

/**
 * Writes addedNoteResult without switching dispatcher, so it runs on whatever context the caller
 * uses.
 */
suspend fun NotesViewModel.AddNoteCoroutine(targetId: Long, text: String) {
    addedNoteResult.value = Resource(Status.LOADING)
    val requestBody =
        NoteRequest(
            note =
                NoteBody(
                    notableId = targetId,
                    notableType = NotableType.PAGE.value(),
                    note = text,
                ),
        )
    val response = addNotesUseCase.q(requestBody).mapResultToViewResult()
    addedNoteResult.value = response
}

/*
 * Marks one note as read, publishing loading to readNoteResult before the use case runs and the
 * mapped outcome once it returns.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.NotesViewModel

suspend fun ReadNoteTask(notesViewModel: NotesViewModel, noteId:Long){
    notesViewModel.readNoteResult.value = Resource(Status.LOADING)
    notesViewModel.readNoteResult.value = notesViewModel.mapResultToViewResult(
        notesViewModel.markNoteAsReadUseCase.execute(noteId))
}

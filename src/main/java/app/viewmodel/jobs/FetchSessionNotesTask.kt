/*
 * Loads one session's notes, publishing loading to notesResult first and then the mapped use case
 * result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.NotesViewModel

suspend fun FetchSessionNotesTask(
    notesViewModel: NotesViewModel,
    sessionId: Long
){
    notesViewModel.notesResult.value = Resource(Status.LOADING)
    // The use case receives the session id paired with a fixed true flag.
    notesViewModel.notesResult.value = notesViewModel.mapResultToViewResult(
        notesViewModel.fetchSessionNotesUseCase.execute(Pair(sessionId, true)))
}

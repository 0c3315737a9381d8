/*
 * Loads notes from a start date matching the given text, publishing a loading state and then the
 * mapped result; it switches no dispatcher and runs in the caller's context.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import app.util.setValue
import app.resource.Resource
import app.resource.Status
import note.request.FetchNotesFromDateParams

internal suspend fun FetchNotesFromDateWorkCoroutine(viewModel: NotesViewModel, fromDate: Long, text: String) {
    viewModel.notesResult.setValue(Resource(Status.LOADING))
    viewModel.notesResult.setValue(
        viewModel.mapResultToViewResult(
            viewModel.fetchNotesFromDateUseCase.execute(FetchNotesFromDateParams(fromDate, text))
        )
    )
}

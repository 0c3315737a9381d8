/*
 * Loads notes on the main dispatcher, setting notesResult to loading and then to the mapped use
 * case result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import app.util.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status

internal suspend fun FetchNotesDispatchCoroutine(viewModel: NotesViewModel, refresh: Boolean) =
    withContext(Dispatchers.Main) {
        viewModel.notesResult.setValue(Resource(Status.LOADING))
        // The use case gets !refresh, so refresh = true passes false and refresh = false passes
        // true.
        viewModel.notesResult.setValue(
            viewModel.mapResultToViewResult(viewModel.fetchNotesUseCase.execute(!refresh))
        )
    }

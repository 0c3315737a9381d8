/*
 * Runs FetchNotesFromDateWorkCoroutine for a page and query on the main dispatcher.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotesViewModel.NotesQueryLauncher(
    pageId: Long,
    query: String
) = withContext(Dispatchers.Main) {
    // The labeled this names the view model, because the bare this inside withContext is the
    // CoroutineScope.
    FetchNotesFromDateWorkCoroutine(this@NotesQueryLauncher, pageId, query)
}

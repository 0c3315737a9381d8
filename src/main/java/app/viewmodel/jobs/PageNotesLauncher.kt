/*
 * Runs PageNotesLoader on the main dispatcher so notesResult is written there.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotesViewModel.PageNotesLauncher(
    pageId: Long
) = withContext(Dispatchers.Main) {
    PageNotesLoader(pageId)
}

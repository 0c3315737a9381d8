/*
 * Runs FetchSessionNotesTask on Dispatchers.Main for one session, suspending the caller until the
 * task completes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchSessionNotesLauncher(
    viewModel: NotesViewModel,
    sessionId: Long
)= withContext(Dispatchers.Main){
    FetchSessionNotesTask(viewModel, sessionId)
}

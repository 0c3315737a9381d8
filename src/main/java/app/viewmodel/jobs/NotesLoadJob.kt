/*
 * Calls ReadNoteTask with the notes view model and note id on the main dispatcher, returning that
 * call's result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotesLoadJob(
    private val model: NotesViewModel,
    private val noteId: Long,
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        ReadNoteTask(model, noteId)
    }
}

/*
 * Runs the view model's AddNoteCoroutine with the page id and note text on the main dispatcher.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.NotesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteDetailDispatchCoroutine(viewModel: NotesViewModel, pageId: Long, noteCopy: String) =
    withContext(Dispatchers.Main) {
        viewModel.AddNoteCoroutine(pageId, noteCopy)
    }

/*
 * Loads a page's notes, setting notesResult to loading and then to the mapped result of the use
 * case.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.NotesViewModel

suspend fun NotesViewModel.PageNotesLoader(
    pageId: Long
) {
    notesResult.value = Resource.loading()
    notesResult.value = mapResultToViewResult(fetchPageNotesUseCase.execute(pageId))
}

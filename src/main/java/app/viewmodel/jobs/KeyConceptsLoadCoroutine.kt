/*
 * Calls the view model's fetchKeyConceptsTask with refresh on Dispatchers.Main and returns once
 * that call returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.KeyConceptsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun keyConceptsLoadCoroutine(
    viewModel: KeyConceptsViewModel,
    refresh: Boolean
) {
    withContext(Dispatchers.Main) {
        viewModel.fetchKeyConceptsTask(refresh)
    }
}

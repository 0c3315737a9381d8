/*
 * Runs FetchPurchasedWorkshopsWorkCoroutine on the main dispatcher with this view model and
 * forceRefresh.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkshopsViewModel.WorkshopsRefresher(
    forceRefresh: Boolean
) = withContext(Dispatchers.Main) {
    // The label is needed because the bare this inside withContext is the CoroutineScope, not the
    // view model.
    FetchPurchasedWorkshopsWorkCoroutine(this@WorkshopsRefresher, forceRefresh)
}

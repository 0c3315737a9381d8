/*
 * Runs AllWorkshopEventsLoader on the main dispatcher so its writes to allWorkshopEventsResult
 * happen there.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkshopsViewModel.AllWorkshopEventsLauncher(
    forceRefresh: Boolean
) = withContext(Dispatchers.Main) {
    AllWorkshopEventsLoader(forceRefresh)
}

/*
 * Runs FetchWorkshopTask on Dispatchers.Main for one workshop id, suspending the caller until the
 * task completes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchWorkshopLauncher(
    workshopsViewModel: WorkshopsViewModel,
    workshopId: Long
) = withContext(Dispatchers.Main) {
    FetchWorkshopTask(workshopsViewModel, workshopId)
}

/*
 * Runs WorkshopToggleTask on Dispatchers.Main with the workshop id and the wanted favorite state,
 * suspending until it returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkshopToggleLauncher(
    workshopsViewModel: WorkshopsViewModel,
    workshopId: Long,
    isFavorite: Boolean
) = withContext(Dispatchers.Main){
    WorkshopToggleTask(workshopsViewModel, workshopId, isFavorite)
}

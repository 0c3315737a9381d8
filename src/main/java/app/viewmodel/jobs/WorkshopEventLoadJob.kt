/*
 * Runs WorkshopEventFetchJob inside the main dispatcher, so that job's direct setValue calls on
 * workshopEventResult run on the main thread.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkshopEventLoadJob(
    private val model: WorkshopsViewModel,
    private val workshopId: Long,
    private val finished: Boolean,
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        WorkshopEventFetchJob(model, workshopId, finished).invoke()
    }
}

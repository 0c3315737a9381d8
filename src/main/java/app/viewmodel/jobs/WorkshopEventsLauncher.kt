/*
 * Runs a WorkshopEventsByIdLoader with the same workshop id and flag on the main dispatcher,
 * suspending until the loader has published its result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WorkshopEventsLauncher(
    private val viewModel: WorkshopsViewModel,
    private val workshopId: Long,
    private val activeOnly: Boolean
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            WorkshopEventsByIdLoader(viewModel, workshopId, activeOnly).run()
        }
    }
}

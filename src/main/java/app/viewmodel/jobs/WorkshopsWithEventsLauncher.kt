/*
 * Runs a WorkshopsWithEventsLoader on the main dispatcher with the given flag and suspends until
 * it has published to workshopInfoResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WorkshopsWithEventsLauncher(
    private val viewModel: WorkshopsViewModel,
    private val activeOnly: Boolean
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            WorkshopsWithEventsLoader(viewModel, activeOnly).run()
        }
    }
}

/*
 * Switches to the main dispatcher and invokes a SessionComparisonIdsJob built from the view model
 * and flag, suspending until it completes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserSessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionFlagLauncher(
    private val viewModel: UserSessionViewModel,
    private val enabled: Boolean
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            // The job is called through its invoke operator, not a run method.
            SessionComparisonIdsJob(viewModel, enabled)()
        }
    }
}

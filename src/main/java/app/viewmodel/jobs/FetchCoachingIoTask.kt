/*
 * Switches to the main dispatcher and runs the coaching session fetch there, returning when it
 * completes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.CoachingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCoachingIoTask(coachingModel: CoachingViewModel) =
    withContext(Dispatchers.Main) {
        fetchCoachingTask(coachingModel)
    }

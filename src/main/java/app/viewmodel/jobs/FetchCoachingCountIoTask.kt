/*
 * Switches to the main dispatcher and runs the coaching count fetch there, so its result writes
 * happen on that dispatcher.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.CoachingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCoachingCountIoTask(coachingModel: CoachingViewModel) =
    withContext(Dispatchers.Main) {
        fetchCoachingCountTask(coachingModel)
    }

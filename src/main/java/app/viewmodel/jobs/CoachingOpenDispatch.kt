/*
 * Runs coachingOpenCoroutine on Dispatchers.Main and suspends the caller until it returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.CoachingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoachingViewModel.markCoachingSessionAsOpenedDispatch(sessionId: Long) {
    withContext(Dispatchers.Main) {
        coachingOpenCoroutine(sessionId)
    }
}

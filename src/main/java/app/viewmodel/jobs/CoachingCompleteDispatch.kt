/*
 * Runs coachingCompleteCoroutine on Dispatchers.Main, and withContext suspends the caller until
 * that coroutine returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.CoachingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoachingViewModel.markCoachingSessionAsCompletedDispatch(sessionId: Long) {
    withContext(Dispatchers.Main) {
        coachingCompleteCoroutine(sessionId)
    }
}

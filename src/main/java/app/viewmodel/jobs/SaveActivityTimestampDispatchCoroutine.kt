/*
 * Saves an activity timestamp on the IO dispatcher, unlike the other jobs, which use the main
 * dispatcher or the caller's context; it returns whatever execute returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.ActivityFeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SaveActivityTimestampDispatchCoroutine(viewModel: ActivityFeedViewModel, timestamp: String) =
    withContext(Dispatchers.IO) {
        viewModel.saveActivityTimestampUseCase.execute(timestamp)
    }

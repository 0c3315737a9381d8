/*
 * Runs CompleteWelteRioTask on Dispatchers.Main, so the task's view-model value writes happen on
 * the main thread, and suspends until it finishes.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WelteRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CompleteWelteRioLauncher(
    viewModel: WelteRioViewModel,
    seriesId: Long,
    userId: Long
) = withContext(Dispatchers.Main){
    CompleteWelteRioTask(viewModel, seriesId, userId)
}

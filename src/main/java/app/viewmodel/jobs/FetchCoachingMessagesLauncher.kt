/*
 * Switches to the main dispatcher and runs fetchCoachingMessagesJob there, suspending the caller
 * until both result writes finish.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.MessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCoachingMessagesLauncher(viewModel: MessageViewModel) =
    withContext(Dispatchers.Main) {
        fetchCoachingMessagesJob(viewModel)
    }

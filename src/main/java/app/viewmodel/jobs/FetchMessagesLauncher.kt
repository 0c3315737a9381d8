/*
 * Runs fetchMessagesJob on the main dispatcher with the same cachedResp flag, and returns once the
 * job has written its final result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.MessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchMessagesLauncher(viewModel: MessageViewModel, cachedResp: Boolean) =
    withContext(Dispatchers.Main) {
        fetchMessagesJob(viewModel, cachedResp)
    }

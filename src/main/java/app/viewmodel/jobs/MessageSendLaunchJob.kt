/*
 * Runs MessageSendJob.send on the main dispatcher with the given view model, pair id, text and
 * time, suspending until the send and its state updates finish.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.MessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageSendLaunchJob(
    private val model: MessageViewModel,
    private val pairId: Long,
    private val message: String,
    private val currentTime: Long
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            MessageSendJob(
                model,
                pairId,
                message,
                currentTime
            ).send()
        }
    }
}

/*
 * Calls resendMessageJob with the view model and the given message on the main dispatcher; run
 * suspends until that call returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.domain.model.Message
import com.garvovel.core.presentation.viewModel.MessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageUpdateJob(
    private val model: MessageViewModel,
    private val message: Message
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            resendMessageJob(model, message)
        }
    }
}

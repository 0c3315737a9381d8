/*
 * Fetches messages into messagesResult and keeps the current value during loading; cachedResp is
 * negated before it reaches the use case, so true passes false to execute.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.currentValue
import com.garvovel.core.presentation.viewModel.MessageViewModel

suspend fun fetchMessagesJob(viewModel: MessageViewModel, cachedResp: Boolean) {
    viewModel.messagesResult.value = Resource(Status.LOADING, viewModel.messagesResult.currentValue)
    viewModel.messagesResult.value = viewModel.mapResultToViewResult<Any?>(
        viewModel.fetchMessageUseCase.execute(!cachedResp)
    )
}

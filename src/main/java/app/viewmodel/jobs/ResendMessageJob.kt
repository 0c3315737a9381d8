/*
 * Resends a message through the view model's use case and publishes the mapped outcome in
 * sendMessageResult.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.domain.model.Message
import com.garvovel.core.presentation.viewModel.MessageViewModel

suspend fun resendMessageJob(viewModel: MessageViewModel, message: Message) {
    // This loading state carries no earlier data, so any previous send result is dropped.
    viewModel.sendMessageResult.value = Resource<Any?>(Status.LOADING)
    viewModel.sendMessageResult.value = viewModel.mapResultToViewResult<Any?>(
        viewModel.reSendMessageUseCase.execute(message)
    )
}

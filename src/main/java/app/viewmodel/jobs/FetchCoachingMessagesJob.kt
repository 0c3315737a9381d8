/*
 * Fetches coaching messages by passing Unit to the use case: coachingMessagesResult first shows
 * loading with its current value, then the mapped result once the suspending call returns.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.currentValue
import com.garvovel.core.presentation.viewModel.MessageViewModel

suspend fun fetchCoachingMessagesJob(viewModel: MessageViewModel) {
    viewModel.coachingMessagesResult.value = Resource(
        Status.LOADING,
        viewModel.coachingMessagesResult.currentValue
    )
    viewModel.coachingMessagesResult.value = viewModel.mapResultToViewResult<Any?>(
        viewModel.fetchCoachingMessagesUseCase.execute(Unit)
    )
}

package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.MessageViewModel

suspend fun fetchCoachingMessagesJob(viewModel: MessageViewModel) {
    // Prior coaching messages stay visible while loading.
    viewModel.coachingMessagesResult.value = Resource(
        Status.LOADING,
        viewModel.coachingMessagesResult.value?.data
    )
    // The use case takes Unit, so this always fetches with no parameters.
    viewModel.coachingMessagesResult.value = viewModel.mapResultToViewResult(
        viewModel.fetchCoachingMessagesUseCase.q(Unit)
    )
}

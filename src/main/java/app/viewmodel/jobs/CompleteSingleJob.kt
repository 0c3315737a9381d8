package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.SinglesViewModel

suspend fun completeSingleJob(viewModel: SinglesViewModel, singleId: Long) {
    viewModel.completeSingleResult.value =
        Resource(Status.LOADING, viewModel.completeSingleResult.value?.data)
    viewModel.completeSingleResult.value = viewModel.mapResultToViewResult(
        viewModel.markSingleCompletedUseCase.q(singleId)
    )
}

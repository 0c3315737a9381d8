/*
 * Marks a single as started: startSingleResult first shows loading with its current value, then
 * the mapped result of markSingleStartedUseCase for the given singleId.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import app.resource.Status
import com.garvovel.core.presentation.viewModel.SinglesViewModel

suspend fun startSingleJob(viewModel: SinglesViewModel, singleId: Long) {
    viewModel.startSingleResult.value =
        Resource(Status.LOADING, viewModel.startSingleResult.currentValue)
    viewModel.startSingleResult.value = viewModel.mapResultToViewResult<Any?>(
        viewModel.markSingleStartedUseCase.execute(singleId)
    )
}

/*
 * Marks a single as completed through the view model's use case: completeSingleResult first shows
 * a loading state that keeps its current value, then the mapped result replaces it.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import app.resource.Status
import com.garvovel.core.presentation.viewModel.SinglesViewModel

suspend fun completeSingleJob(viewModel: SinglesViewModel, singleId: Long) {
    viewModel.completeSingleResult.value =
        Resource(Status.LOADING, viewModel.completeSingleResult.currentValue)
    viewModel.completeSingleResult.value = viewModel.mapResultToViewResult<Any?>(
        viewModel.markSingleCompletedUseCase.execute(singleId)
    )
}

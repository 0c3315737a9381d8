/*
 * Loads moments into singlesResult in two writes: first LOADING with the current value, then the
 * mapped result of fetchMomentsUseCase.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SinglesViewModel
import app.resource.Resource
import app.resource.Status
import app.util.currentValue

suspend fun fetchMomentsCoroutine(
    viewModel: SinglesViewModel,
    refresh: Boolean
) {
    viewModel.singlesResult.value = Resource(Status.LOADING, viewModel.singlesResult.currentValue)
    // The use case receives the inverse of refresh. For example, refresh = true passes false.
    viewModel.singlesResult.value =
        viewModel.mapResultToViewResult<Any?>(viewModel.fetchMomentsUseCase.execute(!refresh))
}

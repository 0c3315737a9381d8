/*
 * Follows the same pattern as fetchMomentsCoroutine, but for startedSinglesResult and
 * fetchStartedSinglesUseCase. It publishes LOADING with the current value, then the mapped
 * use-case result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SinglesViewModel
import app.resource.Resource
import app.resource.Status
import app.util.currentValue

suspend fun fetchStartedSinglesCoroutine(
    viewModel: SinglesViewModel,
    refresh: Boolean
) {
    viewModel.startedSinglesResult.value = Resource(
        Status.LOADING, viewModel.startedSinglesResult.currentValue
    )
    // refresh is negated before the call. For example, refresh = false passes true.
    viewModel.startedSinglesResult.value =
        viewModel.mapResultToViewResult<Any?>(viewModel.fetchStartedSinglesUseCase.execute(!refresh))
}

/*
 * Reloads purchased workshops in the caller's context, keeping the previous value inside the
 * loading state, then publishing the mapped use case result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import app.resource.Resource
import app.resource.Status

internal suspend fun FetchPurchasedWorkshopsWorkCoroutine(viewModel: WorkshopsViewModel, refresh: Boolean) {
    // keep the current list visible while loading
    viewModel.purchasedWorkshopsResult.setValue(Resource<Any?>(Status.LOADING, viewModel.purchasedWorkshopsResult.value))
    // Here the whole previous Resource, not its data, sits inside the loading state; execute gets
    // !refresh, so refresh = true passes false.
    viewModel.purchasedWorkshopsResult.setValue(
        viewModel.mapResultToViewResult<Any?>(
            viewModel.fetchPurchasedWorkshopsUseCase.execute(!refresh)
        )
    )
}

/*
 * Posts LOADING first, then replaces it with the mapped use case result on the same LiveData.
 */
package app.home.tasks

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

/** Publishes a loading state, then the result of fetching the purchased workshops. */
suspend fun PurchasedWorkshopsFetcher(viewModel: CommonHomeViewModel) {
    // The LOADING value carries the current data, so workshops already shown stay available during
    // the refresh.
    viewModel.purchasedWorkshopsResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(viewModel.purchasedWorkshopsResult)))
    val resultLiveData = viewModel.purchasedWorkshopsResult
    val result = viewModel.fetchPurchasedWorkshopsUseCase.execute(true)
    resultLiveData.postValue(viewModel.mapCoreResultToViewResult(result))
}

/*
 * Loads purchased workshops for the explore screen. It tags the logger from the given scope and
 * logs the fetch, then switches to the IO dispatcher. There it posts a loading state that keeps
 * the current data, followed by the mapped use-case result.
 */
package app.explore.coroutines

import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseExploreViewModel.loadExplorePurchasedWorkshops(works: CoroutineScope, invertFilter: Boolean) {
    val logger = Logger.instance
    logger.setTag(LogTagFactory.tagFor(works))
    logger.log("fetching purchased workshops")
    withContext(Dispatchers.IO) {
        purchasedWorkshopsResult.postValue(Resource(ResourceStatus.LOADING, data = purchasedWorkshopsResult.currentValue()))
        // An invertFilter of true makes the fetch run with refresh false, and an invertFilter of
        // false makes it run with refresh true.
        purchasedWorkshopsResult.postValue(mapCoreResultToViewResult(fetchPurchasedWorkshopsUseCase.execute(refresh = (!invertFilter))))
    }
}

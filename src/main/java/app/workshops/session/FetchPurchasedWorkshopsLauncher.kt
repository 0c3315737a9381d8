/*
 * Reloads the purchased workshops into the model's purchasedWorkshopsResult LiveData on the IO
 * dispatcher. It first posts LOADING and keeps the current list as data. It then posts the use
 * case result, mapped to a view resource.
 */
package app.workshops.session

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.coroutineLogTag
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.workshops.vm.BaseWorkshopViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FetchPurchasedWorkshopsLauncher(
    private val model: BaseWorkshopViewModel,
    private val fromCache: Boolean
) {
    suspend fun fetch(scope: CoroutineScope) {
        Timber.tag(coroutineLogTag(scope))
        Timber.d("fetching purchased workshops")
        withContext(Dispatchers.IO) {
            model.purchasedWorkshopsResult
                .postValue(Resource(ResourceStatus.LOADING, model.purchasedWorkshopsResult.currentValue))
            // The flag is inverted: fromCache = true passes false to the use case.
            val result = model.fetchPurchasedWorkshopsUseCase.execute(!fromCache)
            model.purchasedWorkshopsResult.postValue(model.mapCoreResultToViewResult(result))
        }
    }
}

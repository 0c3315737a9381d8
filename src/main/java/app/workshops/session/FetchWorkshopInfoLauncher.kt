/*
 * Reloads the workshops with their events into workshopInfoResult, which BookWorkshopEventLauncher
 * later reads to find the event being booked. On the IO dispatcher it posts LOADING with the
 * previous data kept, then posts the mapped use case result.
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

class FetchWorkshopInfoLauncher(
    private val model: BaseWorkshopViewModel,
    private val fromCache: Boolean
) {
    suspend fun fetch(scope: CoroutineScope) {
        Timber.tag(coroutineLogTag(scope))
        Timber.d("fetching workshops with events")
        withContext(Dispatchers.IO) {
            model.workshopInfoResult
                .postValue(Resource(ResourceStatus.LOADING, model.workshopInfoResult.currentValue))
            // fromCache is negated, so a cached fetch passes false to the use case.
            val result = model.fetchWorkshopsWithEventsUseCase.execute(!fromCache)
            model.workshopInfoResult.postValue(model.mapCoreResultToViewResult(result))
        }
    }
}

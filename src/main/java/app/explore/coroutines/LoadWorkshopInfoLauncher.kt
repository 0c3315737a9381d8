/*
 * Reloads workshop info with events for a classes list, posting both the loading state and the
 * mapped result from the IO dispatcher.
 */
package app.explore.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseCommonClassesListViewModel.loadWorkshopInfo() = withContext(Dispatchers.IO) {
    workshopInfoResult.postValue(Resource(ResourceStatus.LOADING, data = workshopInfoResult.currentValue()))
    // The mapped fetch result replaces the loading state posted on the line above.
    workshopInfoResult.postValue(mapCoreResultToViewResult(fetchWorkshopsWithEventsUseCase.execute(true)))
}

/*
 * Reloads purchased workshops for a classes list by posting the loading state and then the mapped
 * fetch result, both from the IO dispatcher.
 */
package app.explore.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseCommonClassesListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseCommonClassesListViewModel.loadPurchasedWorkshops() = withContext(Dispatchers.IO){
    purchasedWorkshopsResult.postValue(Resource(ResourceStatus.LOADING, data = purchasedWorkshopsResult.currentValue()))
    // Refresh is fixed at true here, whereas the explore-screen loader derives it from
    // invertFilter.
    purchasedWorkshopsResult.postValue(mapCoreResultToViewResult(fetchPurchasedWorkshopsUseCase.execute(refresh = true)))
}

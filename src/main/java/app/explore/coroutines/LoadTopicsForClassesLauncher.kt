/*
 * Reloads topics for a classes list by first posting a loading state that keeps the current
 * topics, then running the fetch on the IO dispatcher.
 */
package app.explore.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseClassesListViewModel.loadTopicsForClasses() {
    topicsResult.postValue(Resource(ResourceStatus.LOADING, topicsResult.currentValue()))
    withContext(Dispatchers.IO) {
        val res = fetchTopicsUseCase.execute( refresh = true )
        // The mapped result replaces the loading state posted above.
        topicsResult.postValue(mapCoreResultToViewResult(res))
    }
}

/*
 * Reloads explore topics by posting a loading state that carries the current topics, then fetching
 * on the IO dispatcher.
 */
package app.explore.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseExploreViewModel.loadExploreTopics() {
    topicsResult.postValue(Resource(ResourceStatus.LOADING, data = topicsResult.currentValue()))
    withContext(Dispatchers.IO) {
        // The fetch always passes refresh true, and its mapped result replaces the loading state.
        topicsResult.postValue(mapCoreResultToViewResult(fetchTopicsUseCase.execute(refresh = true)))
    }
}

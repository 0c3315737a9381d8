/*
 * Reloads series for the explore screen by posting a loading state that keeps the current series,
 * then fetching on the IO dispatcher.
 */
package app.explore.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseExploreViewModel.loadSeries(invertFilter: Boolean) {
    seriesResult.postValue(Resource(ResourceStatus.LOADING, data = seriesResult.currentValue()))
    withContext(Dispatchers.IO) {
        // An invertFilter of true fetches with refresh false, and an invertFilter of false fetches
        // with refresh true.
        seriesResult.postValue(mapCoreResultToViewResult(fetchSeriesUseCase.execute(refresh = !invertFilter)))
    }
}

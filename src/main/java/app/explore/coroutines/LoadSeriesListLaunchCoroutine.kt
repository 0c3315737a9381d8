/*
 * Loads series for the series-list view model. It marks seriesResult as loading with any existing
 * data, fetches on the IO dispatcher and refills the shared series cache on success. It then
 * switches to Main to publish the mapped result.
 */
package app.explore.coroutines

import app.di.ServiceLocator
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Success
import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSeriesListLaunch(model: ExploreSeriesListViewModel) {
    // Keeps the previous data under a LOADING status so the screen can go on showing it; with no
    // prior value, data is null.
    model.seriesResult.value = model.seriesResult.value?.let {
        Resource(ResourceStatus.LOADING, it.data)
    } ?: Resource(ResourceStatus.LOADING, null)

    return withContext(Dispatchers.IO) {
        val result = model.fetchSeriesUseCase.execute(true)

        result.takeIf { it.isSuccess() }?.let {
            ServiceLocator.get().series.apply {
                clear(); addAll((result as Success).data as List<com.garvovel.core.domain.model.Series>)
            }
        }

        // Assigning value on Main makes the result visible before this function returns, which
        // postValue would not ensure.
        withContext(Dispatchers.Main) {
            model.seriesResult.value = model.mapCoreResultToViewResult(result)
        }
    }
}

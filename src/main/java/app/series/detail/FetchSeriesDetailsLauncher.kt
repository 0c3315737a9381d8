/*
 * Loads a series by id on the IO dispatcher. It first posts LOADING with the current seriesResult
 * data kept, then posts the use-case result mapped by mapCoreResultToViewResult.
 */
package app.series.detail

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils
import app.util.Logger
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesDetailViewModel.fetchSeriesDetailsLauncher(seriesId: Long) = withContext(Dispatchers.IO) {
    Logger.debug(this, "Fetching series details: [$seriesId]")
    seriesResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(seriesResult))
    )
    val result = fetchSeriesByIdUseCase.q(seriesId)
    seriesResult.postValue(mapCoreResultToViewResult(result))
}

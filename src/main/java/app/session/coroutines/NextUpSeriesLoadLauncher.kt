/*
 * Loads one series by id for the auto-play view model's next-up slot. It first posts a LOADING
 * resource carrying the current value to nextUpSeriesResult. It then fetches on the IO dispatcher,
 * posts the mapped result and, only on Success, stores the series in the shared session cache.
 */
package app.session.coroutines

import app.logging.LogTagFactory
import app.logging.Logger
import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Success
import app.di.ServiceLocator
import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NextUpSeriesLoadLauncher(
    private val model: CommonSessionAutoPlayViewModel
) {
    suspend fun launch(seriesId: Long) {
        // Keeping the current value inside LOADING lets an already shown series stay visible while
        // the new one loads.
        model.nextUpSeriesResult.postValue(
            Resource(
                ResourceStatus.LOADING,
                LiveDataUtils.currentValue(model.nextUpSeriesResult)
            )
        )

        withContext(Dispatchers.IO) {
            Logger.i(LogTagFactory.tagFor(this)) {
                "Fetching next up Series details [$seriesId]"
            }
            val fetchResult = model.fetchSeriesByIdUseCase.execute(seriesId)
            model.nextUpSeriesResult.postValue(model.mapCoreResultToViewResult(fetchResult))
            // The view result is posted before this cache write, so an observer may react before
            // the series is in seriesCache.
            if (fetchResult is Success) {
                val seriesItem = fetchResult.data as com.garvovel.core.domain.model.Series
                // The cache is keyed by Int, so the series' id is converted with toInt().
                ServiceLocator.sessionCache().seriesCache[seriesItem.id.toInt()] = seriesItem
            }
        }
    }
}

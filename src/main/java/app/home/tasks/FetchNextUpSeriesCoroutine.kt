/*
 * Logs the request, fetches one series by id, posts the mapped result to nextUpSeriesResult and,
 * on success, stores the series in the user cache.
 */
package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.CoroutineScope
import app.di.ServiceLocator
import app.logging.Logger
import app.data.MiscUtils
import androidx.core.util.set
import com.garvovel.core.domain.model.Series

suspend fun CoroutineScope.fetchNextUpSeries(model: CommonHomeViewModel, seriesId: Long) {
    val logger = Logger.instance
    // The message ends with the id in brackets, for example "[42]" for seriesId 42.
    logger.info(MiscUtils.newBuilderWithSource(this@fetchNextUpSeries, logger, "Fetching next up Series details [")
            .append(seriesId)
            .append(']')
            .toString())

    val result = model.fetchSeriesByIdUseCase.execute(seriesId)
    model.nextUpSeriesResult.postValue(model.mapCoreResultToViewResult(result))

    // Cache the series
    if (result is Success) {
        val fetchedSeries = result.data as Series
        // The key is the fetched series' own id narrowed to Int, so id 42L is stored under 42; the
        // post above runs first, so observers can see the result before the cache holds it.
        ServiceLocator.userCache().seriesById[fetchedSeries.id.toInt()] = fetchedSeries
    }
}

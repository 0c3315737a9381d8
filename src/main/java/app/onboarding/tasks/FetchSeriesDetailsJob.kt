package app.onboarding.tasks

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import common.ServiceLocator
import tagging.LogTagFactory
import results.isSuccess
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.Series
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel

/**
 * Looks up one series and stores it in the shared series map; a failed fetch leaves the map
 * unchanged.
 */
class FetchSeriesDetailsJob(
    private val seriesId: Long,
    private val model: BaseOnboardingViewModel
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope))
        Logger.instance.info("Fetching Series details [$seriesId]")
        val result = model.fetchSeriesByIdUseCase(seriesId)
        if (result.isSuccess()) {
            val series = (result as Result.Success<Series>).data
            // The map is keyed by Int, so the Long id is truncated by toInt().
            ServiceLocator.`get`().seriesById.put(series.id.toInt(), series)
        }
    }
}

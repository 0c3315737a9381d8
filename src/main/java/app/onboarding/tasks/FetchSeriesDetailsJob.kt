/*
 * Fetches one series by id and, on success, caches it in the ServiceLocator's seriesById; a failed
 * fetch is dropped without posting anything.
 */
package app.onboarding.tasks

import kotlinx.coroutines.CoroutineScope
import app.logging.Logger
import app.di.ServiceLocator
import app.logging.LogTagFactory
import app.resource.isSuccess
import app.resource.Success
import com.garvovel.core.domain.model.Series
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel

class FetchSeriesDetailsJob(
    private val seriesId: Long,
    private val model: BaseOnboardingViewModel
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope))
        Logger.instance.info("Fetching Series details [$seriesId]")
        val result = model.fetchSeriesByIdUseCase.execute(seriesId)
        if (result.isSuccess()) {
            val series = (result as Success).data as Series
            // The Long id becomes the key through toInt, so an id above Int.MAX_VALUE keeps only
            // its low 32 bits.
            ServiceLocator.`get`().seriesById.put(series.id.toInt(), series)
        }
    }
}

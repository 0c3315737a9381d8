/*
 * Fetches session details to start a series and publishes them through the model's sessionResult
 * live data on the IO dispatcher. A LOADING resource holding the previous value goes out first,
 * and the mapped fetch result is posted last, whatever its outcome.
 */
package app.explore.coroutines

import app.resource.Success
import app.resource.isSuccess
import app.util.LiveDataUtils
import app.di.ServiceLocator
import app.logging.Logger as AppLog
import app.logging.LogTagFactory
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun CoroutineScope.exploreStartSeries(seriesId: Long, sessionId: Long, model: BaseExploreViewModel, boxedSessionId:  Long?) {
    val logger = AppLog.logger
    logger.tag(LogTagFactory.tagFor(this))
    logger.debug("Starting series - fetching session details: [$seriesId]")
    withContext(Dispatchers.IO) {
        model.sessionResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(model.sessionResult)))
        val result = model.fetchSessionByIdUseCase.execute(Pair(sessionId, boxedSessionId))
        if (result.isSuccess) {
            // Caching the session and marking the series as started both happen before the final
            // post, so they are done by the time observers see success; a failed fetch skips both.
            ServiceLocator.sessionCache().save((result as Success).data)
            model.markSessionAsStarted(seriesId)
        }
        model.sessionResult.postValue(model.mapCoreResultToViewResult<Any>(result))
    }
}

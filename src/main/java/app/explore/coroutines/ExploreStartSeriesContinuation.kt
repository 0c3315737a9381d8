package app.explore.coroutines

import app.resource.Success
import app.resource.isSuccess
import livedata.LiveDataUtils
import locator.ServiceLocator
import logging.AppLog
import logtag.LogTagFactory
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewresult.Resource
import viewresult.ResourceStatus

/**
 * Fetches and caches the session first, and marks the series started only after a successful
 * fetch.
 */
suspend fun CoroutineScope.exploreStartSeries(seriesId: Long, sessionId: Long, model: BaseExploreViewModel, boxedSessionId:  Long?) {
    val logger = AppLog.logger
    logger.tag(LogTagFactory.tagFor(this))
    logger.debug("Starting series - fetching session details: [$seriesId]")
    withContext(Dispatchers.IO) {
        // Keeps the current value while loading so the screen does not clear.
        model.sessionResult.k(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(model.sessionResult)))
        val result = model.fetchSessionByIdUseCase.q(Pair(sessionId, boxedSessionId))
        if (result.isSuccess) {
            // The session is cached before the series is marked started, so later reads can find
            // it.
            ServiceLocator.sessionCache().save((result as Success).data)
            model.markSessionAsStarted(seriesId)
        }
        // Posted on every path, so failures still reach the UI.
        model.sessionResult.k(model.mapCoreResultToViewResult(result))
    }
}

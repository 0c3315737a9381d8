/*
 * Loads a user session for the meditations list and starts it on the server when needed, posting
 * each stage to the model's userSessionResult live data. A LOADING resource is posted first, then
 * the session is fetched on the IO dispatcher. A fetched session with no startAt, or a ServerError
 * with code 404, leads to a call to markUserSessionStartedUseCase, whose mapped result is posted.
 * Any other success or error is mapped and posted as it is, so each path ends with exactly one
 * post after the loading state.
 */
package app.explore.coroutines

import app.resource.ServerError
import app.resource.Success
import app.resource.isError
import app.resource.isSuccess
import com.garvovel.core.domain.model.UserSession
import app.util.LiveDataUtils
import app.logging.Logger as AppLog
import app.logging.LogTagFactory
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun CoroutineScope.meditationFetchSession(sessionId: Long, model: ExploreMeditationsListViewModel) {
    val logger = AppLog.logger
    logger.tag(LogTagFactory.tagFor(this))
    logger.debug("Fetching user session: [$sessionId]")
    // The current value travels inside the LOADING resource, so observers keep the last session
    // data during the fetch.
    model.userSessionResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(model.userSessionResult)))
    withContext(Dispatchers.IO) {
        val result = model.fetchUserSessionByIdUseCase.execute(Pair(sessionId, true))
        if (result.isSuccess) {
            val session = (result as Success).data as UserSession
            // A null startAt means the session exists but was never started, so the start call
            // runs and its result replaces the fetch result.
            if (session.startAt == null) {
                logger.tag(LogTagFactory.tagFor(this))
                logger.debug("Marking session as started: [$sessionId]")
                withContext(Dispatchers.IO) {
                    val startResult = model.markUserSessionStartedUseCase.execute(sessionId)
                    model.userSessionResult.postValue(model.mapCoreResultToViewResult(startResult))
                }
            } else {
                model.userSessionResult.postValue(model.mapCoreResultToViewResult(result))
            }
        } else if (result.isError) {
            // no user session on the server yet: start one
            if (result is ServerError && result.code == 404) {
                logger.tag(LogTagFactory.tagFor(this))
                logger.debug("Marking session as started: [$sessionId]")
                withContext(Dispatchers.IO) {
                    val startResult = model.markUserSessionStartedUseCase.execute(sessionId)
                    model.userSessionResult.postValue(model.mapCoreResultToViewResult(startResult))
                }
            } else {
                model.userSessionResult.postValue(model.mapCoreResultToViewResult(result))
            }
        } else {
            model.userSessionResult.postValue(model.mapCoreResultToViewResult(result))
        }

    }
}

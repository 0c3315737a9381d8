/*
 * Loads a user session for the explore screen and starts it on the server when it has not begun
 * yet, reporting each stage through the model's userSessionResult live data. A LOADING resource is
 * posted first, then the session is fetched on the IO dispatcher. A fetched session with no
 * startAt, or a ServerError with code 404, leads to a call to markUserSessionStartedUseCase, and
 * that call's mapped result is posted instead of the fetch result. Any other outcome is mapped and
 * posted unchanged, so every branch posts exactly one result after the loading state.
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
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun CoroutineScope.exploreFetchSession(sessionId: Long, model: BaseExploreViewModel) {
    val logger = AppLog.logger
    logger.tag(LogTagFactory.tagFor(this))
    logger.debug("Fetching user session: [$sessionId]")
    // The LOADING resource carries the current value, so observers still hold the last session
    // data while the fetch runs.
    model.userSessionResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(model.userSessionResult)))
    withContext(Dispatchers.IO) {
        val result = model.fetchUserSessionByIdUseCase.execute(Pair(sessionId, true))
        if (result.isSuccess) {
            val session = (result as Success).data as UserSession
            // A session that exists but has a null startAt has not been started, so it is started
            // before anything is posted.
            if (session.startAt == null) {
                logger.tag(LogTagFactory.tagFor(this))
                logger.debug("Marking session as started: [$sessionId]")
                withContext(Dispatchers.IO) {
                    val startResult = model.markUserSessionStartedUseCase.execute(sessionId)
                    model.userSessionResult.postValue(model.mapCoreResultToViewResult<Any>(startResult))
                }
            } else {
                model.userSessionResult.postValue(model.mapCoreResultToViewResult<Any>(result))
            }
        } else if (result.isError) {
            // no user session on the server yet: start one
            if (result is ServerError && result.code == 404) {
                logger.tag(LogTagFactory.tagFor(this))
                logger.debug("Marking session as started: [$sessionId]")
                withContext(Dispatchers.IO) {
                    val startResult = model.markUserSessionStartedUseCase.execute(sessionId)
                    model.userSessionResult.postValue(model.mapCoreResultToViewResult<Any>(startResult))
                }
            } else {
                model.userSessionResult.postValue(model.mapCoreResultToViewResult<Any>(result))
            }
        } else {
            model.userSessionResult.postValue(model.mapCoreResultToViewResult<Any>(result))
        }

    }
}

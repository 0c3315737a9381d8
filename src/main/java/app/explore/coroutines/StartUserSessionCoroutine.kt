/*
 * Fetches the user session for sessionId and makes sure it is marked started. userSessionResult is
 * first set to loading, keeping existing data. The record is then fetched on the IO dispatcher. If
 * it has no startAt, or the server answers 404, the mark-started use case runs and its result is
 * published instead. Otherwise the fetched result is published unchanged.
 */
package app.explore.coroutines

import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ServerError
import app.resource.Success
import app.resource.isSuccess
import app.resource.isError
import app.util.appendLongString
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.garvovel.core.domain.model.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startUserSession(
    sessionId: Long,
    model: ExploreSeriesListViewModel
) {
    Logger.instance.apply {
        debug(
            newBuilderWithSource().appendLongString(
                "Fetching user session: [", sessionId, "]"
            ).toString()
        )
    }

    // mark user session result as loading, keeping the current data
    model.userSessionResult.value = model.userSessionResult.value?.let {
        Resource(ResourceStatus.LOADING, it.data)
    } ?: Resource(ResourceStatus.LOADING, null)

    return withContext(Dispatchers.IO) {
        val userSessionResult =
            model.fetchUserSessionByIdUseCase.execute(Pair(sessionId, true))
        if (userSessionResult.isSuccess()) {
            // A null startAt leads to starting the session now rather than just showing the
            // fetched record.
            if (((userSessionResult as Success).data as UserSession).startAt == null) {
                Logger.instance.apply {
                    setTag(getLogTag())
                    debug("Marking session as started: [$sessionId]")
                }
                withContext(Dispatchers.IO) {
                    // The view receives the mark-started result, not the fetched record, so its
                    // data is whatever that use case returns.
                    model.userSessionResult.value =
                        model.mapCoreResultToViewResult(
                            model.markUserSessionStartedUseCase.execute(
                                sessionId
                            )
                        )
                }
            } else {
                model.userSessionResult.value =
                    model.mapCoreResultToViewResult(userSessionResult)
            }
        } else if (userSessionResult.isError()) {
            // A 404 ServerError counts as no record yet and also triggers marking started; any
            // other error, for example code 500, is published as fetched.
            if (userSessionResult is ServerError && userSessionResult.code == 404) {
                Logger.instance.apply {
                    setTag(getLogTag())
                    debug("Marking session as started: [$sessionId]")
                }
                withContext(Dispatchers.IO) {
                    model.userSessionResult.value =
                        model.mapCoreResultToViewResult(
                            model.markUserSessionStartedUseCase.execute(
                                sessionId
                            )
                        )
                }
            } else {
                model.userSessionResult.value =
                    model.mapCoreResultToViewResult(userSessionResult)
            }
        } else {
            // Any result that is neither success nor error is mapped and published as is.
            model.userSessionResult.value = model.mapCoreResultToViewResult(userSessionResult)
        }
    }

}

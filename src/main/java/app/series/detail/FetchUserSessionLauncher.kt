/*
 * Loads a user session on the IO dispatcher and makes sure it is started. After posting LOADING
 * with the current data, it fetches the session. A missing startAt or a 404 leads to
 * markUserSessionStartedUseCase, whose result is posted instead; any other outcome is posted as
 * mapped.
 */
package app.series.detail

import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ServerError
import app.resource.Success
import app.util.LiveDataUtils
import app.util.Logger
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesDetailViewModel.fetchUserSessionLauncher(sessionId: Long) = withContext(Dispatchers.IO) {
    Logger.debug(this, "Fetching user session: [$sessionId]")
    userSessionResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(userSessionResult))
    )
    when (val result = fetchUserSessionByIdUseCase.q(Pair(sessionId, true))) {
        is Success -> {
            // A fetched session without startAt is marked started, and the mark call's result
            // replaces the fetch result.
            if (result.data.startAt == null) {
                Logger.debug(this, "Marking session as started: [$sessionId]")
                val resultStarted = markUserSessionStartedUseCase.q(sessionId)
                userSessionResult.postValue(mapCoreResultToViewResult(resultStarted))
            } else {
                userSessionResult.postValue(mapCoreResultToViewResult(result))
            }
        }
        is ServerError -> {
            // A 404 is treated like a missing startAt; any other server error is posted without
            // marking the session started.
            if (result.code == 404) { // not started
                Logger.debug(this, "Marking session as started: [$sessionId]")
                val resultStarted = markUserSessionStartedUseCase.q(sessionId)
                userSessionResult.postValue(mapCoreResultToViewResult(resultStarted))
            } else {
                userSessionResult.postValue(mapCoreResultToViewResult(result))
            }
        }
        else -> userSessionResult.postValue(mapCoreResultToViewResult(result))
    }
}

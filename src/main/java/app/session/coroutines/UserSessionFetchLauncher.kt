/*
 * Makes sure the user session for sessionId is marked as started and reports the outcome through
 * userSessionStartResult. After a LOADING post, the session is fetched on the IO dispatcher with
 * the pair (sessionId, true). If it exists with startAt set, that fetch result is posted as is. If
 * startAt is null, or the fetch fails with a 404 ServerError, markUserSessionStartedUseCase runs
 * and its result is posted instead. Any other error or result type is mapped and posted directly.
 */
package app.session.coroutines

import app.logging.LogTagFactory
import app.logging.Logger
import app.util.LiveDataUtils
import app.resource.MessageError
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ServerError
import app.resource.Success
import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSessionFetchLauncher(
    private val sessionId: Long,
    private val model: CommonSessionAutoPlayViewModel
) {

    /**
     * This is an extension on CoroutineScope declared inside the class, so it can only be called
     * with a scope as receiver, for example inside a launch block.
     */
    suspend fun CoroutineScope.launch() {
        // Here this is the CoroutineScope receiver, not the launcher, so the log tag is derived
        // from the scope.
        Logger.i(LogTagFactory.tagFor(this)) { "Fetching user session: [$sessionId]" }
        model.userSessionStartResult.postValue(
            Resource(
                ResourceStatus.LOADING,
                LiveDataUtils.currentValue(model.userSessionStartResult)
            )
        )

        withContext(Dispatchers.IO) {
            when (val result = model.fetchUserSessionByIdUseCase.execute(Pair(sessionId, true))) {
                is Success -> {
                    // A Success whose data is null also takes this branch, because the safe call
                    // yields null for startAt.
                    if ((result.data as com.garvovel.core.domain.model.UserSession?)?.startAt == null) {
                        Logger.i(LogTagFactory.tagFor(this)) {
                            "Marking session as started: [$sessionId]"
                        }
                        withContext(Dispatchers.IO) {
                            val _result = model.markUserSessionStartedUseCase.execute(sessionId)
                            model.userSessionStartResult.postValue(model.mapCoreResultToViewResult(_result))
                        }
                    } else {
                        // startAt is already set, so no start call is made and the fetched session
                        // is reported.
                        model.userSessionStartResult.postValue(model.mapCoreResultToViewResult(result))
                    }
                }

                is MessageError, is ServerError -> {
                    // A 404 means the user session does not exist yet, so it gets started
                    if (result is ServerError && result.code == 404) {
                        Logger.i(LogTagFactory.tagFor(this)) {
                            "Marking session as started: [$sessionId]"
                        }
                        withContext(Dispatchers.IO) {
                            val _result = model.markUserSessionStartedUseCase.execute(sessionId)
                            model.userSessionStartResult.postValue(model.mapCoreResultToViewResult(_result))
                        }
                    } else {
                        // Every error other than a 404 is reported without trying to start the
                        // session.
                        model.userSessionStartResult.postValue(model.mapCoreResultToViewResult(result))
                    }
                }

                else -> model.userSessionStartResult.postValue(model.mapCoreResultToViewResult(result))
            }
        }
    }
}

/*
 * Fetches one user session by id and posts the outcome to userSessionResult, treating a server 404
 * as a successful empty result rather than an error. Successful results and results that are
 * neither success nor error are mapped as they are. The scope is held only to derive the log tag.
 */
package app.session.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ServerError
import app.resource.isSuccess
import app.resource.isError
import app.logging.Logger
import app.util.tagFor
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.CoroutineScope

class UserSessionFetcher(
    private val scope: CoroutineScope,
    private val sessionId: Long,
    private val viewModel: SessionAutoPlayViewModel
) {

    suspend fun fetch() {
        Logger.setTag(scope.tagFor())
        Logger.log("Fetching User Session details [$sessionId]")
        viewModel.fetchUserSessionByIdUseCase.execute(Pair(sessionId, false))
            .let {
                when {
                    it.isSuccess() -> viewModel.userSessionResult.postValue(
                        viewModel.mapCoreResultToViewResult(
                            it
                        )
                    )
                    // A ServerError with code 404 becomes SUCCESS with null data, so observers see
                    // no session instead of a failure. Any other error, such as a ServerError with
                    // code 500, is mapped unchanged.
                    it.isError() -> if (it is ServerError && it.code == 404) {
                        // this means that no user session was found
                        viewModel.userSessionResult.postValue(
                            Resource(ResourceStatus.SUCCESS, null)
                        )
                    } else {
                        viewModel.userSessionResult.postValue(viewModel.mapCoreResultToViewResult(it))
                    }
                    else -> viewModel.userSessionResult.postValue(viewModel.mapCoreResultToViewResult(it))
                }
            }
    }

}

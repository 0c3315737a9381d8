/*
 * Marks one user session as seen and refreshes the unread comparisons when that succeeds. The mark
 * result is posted to userSessionResult in every case.
 */
package app.session.coroutines

import app.logging.Logger
import app.resource.isSuccess
import app.util.tagFor
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.CoroutineScope

class UserSessionSeenMarker(
    private val sessionId: Long,
    private val viewModel: SessionAutoPlayViewModel
) {

    suspend fun mark(scope: CoroutineScope) {
        Logger.setTag(scope.tagFor())
        Logger.log("Marking user session [$sessionId] as seen")
        // also runs the refresh as a side effect and passes the same result on to let unchanged.
        viewModel.markUserSessionSeenUseCase.execute(sessionId).also {
            if (it.isSuccess()) {
                viewModel.fetchUnreadComparisons()
            }
        }.let {
            viewModel.userSessionResult.postValue(
                viewModel.mapCoreResultToViewResult(
                    it
                )
            )
        }
    }

}

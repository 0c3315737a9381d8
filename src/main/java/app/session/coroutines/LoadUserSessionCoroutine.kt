/*
 * Publishes a LOADING state that keeps the current user-session value, then runs
 * userSessionSeenMarker for the id on the IO dispatcher and suspends until it returns.
 */
package app.session.coroutines

import app.resource.Resource as Result
import app.resource.Status
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SessionAutoPlayViewModel.loadUserSession(sessionId: Long) {
    userSessionResult.value = Result(Status.LOADING, userSessionResult.currentValue)
    withContext(Dispatchers.IO) {
        userSessionSeenMarker(sessionId)
    }
}

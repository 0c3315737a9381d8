/*
 * Publishes a LOADING state that carries the current user-session value, then runs
 * shareUserSession on the IO dispatcher, passing that block's scope so the share logs under its
 * type name.
 */
package app.session.coroutines

import app.resource.Resource as Result
import app.util.currentValue
import app.resource.Status
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SessionAutoPlayViewModel.shareSessionWithLoading(session: Session) {
    userSessionResult.value = Result(Status.LOADING, userSessionResult.currentValue)
    withContext(Dispatchers.IO) {
        shareUserSession(this, session)
    }
}

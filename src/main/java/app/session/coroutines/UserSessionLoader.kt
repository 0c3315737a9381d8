/*
 * Posts LOADING for userSessionResult with its current data kept, then runs UserSessionFetcher on
 * the IO dispatcher and hands it the IO scope for logging. The fetcher's post then replaces the
 * loading state.
 */
package app.session.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSessionLoader(private val viewModel: SessionAutoPlayViewModel, private val sessionId: Long) {

    suspend fun load() {
        viewModel.userSessionResult.postValue(
            Resource(
                status = ResourceStatus.LOADING,
                data = viewModel.userSessionResult.currentValue
            )
        )

        withContext(Dispatchers.IO) {
            UserSessionFetcher(this, sessionId, viewModel).fetch()
        }
    }

}

/*
 * Loads a session by id on the IO dispatcher and publishes it through sessionResult. LOADING is
 * posted first, keeping the current value. On success the session is cached in the ServiceLocator
 * singleton before the mapped result is posted.
 */
package app.session.coroutines

import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus
import app.di.ServiceLocator
import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import app.resource.Success
import com.garvovel.core.domain.model.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSessionLauncher(model: SessionResultsViewModel, sessionId: Long) {
    withContext(Dispatchers.IO) {
        model.sessionResult.postValue(
            Resource(
                ResourceStatus.LOADING,
                model.sessionResult.currentValue()
            )
        )
        // The use case takes a Pair, and this call fills only the second slot with the session id.
        val result =
            model.fetchSessionByIdUseCase.execute(Pair(null, sessionId))
        if (result.isSuccess()) {
            val session: Session = (result as Success).data as Session
            // Caching happens only on success.
            ServiceLocator.getInstance().cacheSession(session)
        }
        // The mapped result is posted for both success and failure.
        model.sessionResult.postValue(model.mapCoreResultToViewResult(result))
    }
}

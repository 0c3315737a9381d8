/*
 * Unshares a session for the auto-play view model on the IO dispatcher. LOADING is posted first,
 * keeping the current value. If the unshare succeeds and a series is loaded, a
 * disallow-comparisons analytics event is tracked. The mapped result is then posted to
 * userSessionResult.
 */
package app.session.coroutines

import app.util.currentValue
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.tagFor
import app.resource.isSuccess
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAutoPlaySessionCoroutine(model: SessionAutoPlayViewModel, session: Session) {
    model.userSessionResult.postValue(Resource(ResourceStatus.LOADING, model.userSessionResult.currentValue()))
    withContext(Dispatchers.IO) {
        Logger.tag(this.tagFor())
        // The log line names the session id that is being unshared.
        Logger.log("Unsharing user session [${session.id}]")
        val result = model.unShareUserSessionUseCase.execute(session.id)

        if (result.isSuccess()) {
            // The series is read from the view model's current value, not fetched.
            val series = model.seriesResult.currentValue()
            // If no series has been loaded yet, no event is sent even though the unshare
            // succeeded.
            if (null != series) {
                // A null title is sent as an empty string. The event carries the series id, the
                // session id and the session position.
                Analytics.trackDisallowComparisonsEvent(series.id, series.title ?: "", session.id, session.position)
            }
        }

        // The result is posted for both success and failure.
        model.userSessionResult.postValue(model.mapCoreResultToViewResult(result))
    }
}

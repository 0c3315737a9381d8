/*
 * Runs the share use case for a session id and posts the mapped result to userSessionResult. On
 * success, if series data is already loaded, it also sends an allow-comparisons analytics event
 * with series and session details. The log tag comes from the caller's scope type.
 */
package app.session.coroutines

import app.logging.Logger
import app.logging.LogTagFactory
import app.resource.isSuccess
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.Analytics
import kotlinx.coroutines.CoroutineScope

suspend fun SessionAutoPlayViewModel.shareUserSession(scope: CoroutineScope, session: Session) {
    Logger.tag(LogTagFactory.typeNameOf(scope))
    Logger.log("Sharing user session [${session.id}]")
    val result = shareUserSessionUseCase.execute(session.id)
    if (result.isSuccess()) {
        seriesResult.currentValue?.let { series ->
            Analytics.trackAllowComparisonsEvent(
                series.id,
                series.title.orEmpty(),
                session.id,
                session.position
            )
        }
    }
    // postValue is used rather than assigning value because shareSessionWithLoading calls this
    // from Dispatchers.IO, off the main thread.
    userSessionResult.postValue(mapCoreResultToViewResult(result))
}

/*
 * Fetches the next session for the auto-play view model and publishes it through
 * nextUpSessionResult. A LOADING resource with the previous value goes out first. The use case
 * then runs on the IO dispatcher. On Success the session's series load is started, the session
 * result is posted, and the session is stored and announced through the shared session cache.
 * Errors are mapped into the LiveData, and a 404 ServerError becomes an empty SUCCESS.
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
import app.di.ServiceLocator
import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NextUpSessionLoadLauncher(
    private val model: CommonSessionAutoPlayViewModel
) {
    suspend fun launch() {
        model.nextUpSessionResult.postValue(
            Resource(
                ResourceStatus.LOADING,
                LiveDataUtils.currentValue(model.nextUpSessionResult)
            )
        )

        withContext(Dispatchers.IO) {
            Logger.i(LogTagFactory.tagFor(this)) {
                "Fetching next up session"
            }
            val fetchResult = model.fetchNextSessionUseCase.execute(Unit)
            if (fetchResult is Success) {
                val session = fetchResult.data as com.garvovel.core.domain.model.Session
                // A session without a seriesId starts no series load. In that case only the
                // session result is posted.
                session.seriesId?.toLong()?.let {
                    // The series load is requested before the session result is posted below.
                    model.fetchNextUpSeriesById(it)
                }
                model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(fetchResult))
                // currentSession is assigned before notifySession runs, so anything reacting to
                // the notification can already read the new current session.
                ServiceLocator.sessionCache().apply {
                    currentSession = session
                    notifySession(session)
                }
            } else if (fetchResult is MessageError || fetchResult is ServerError) {
                // A 404 is reported as a successful result without data
                model.nextUpSessionResult.postValue(
                    if (fetchResult is ServerError && fetchResult.code == 404) {
                        Resource(status = ResourceStatus.SUCCESS)
                    } else {
                        model.mapCoreResultToViewResult(fetchResult)
                    }
                )
            } else {
                // Results that are neither Success, MessageError nor ServerError are still posted,
                // mapped the same way.
                model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(fetchResult))
            }
        }
    }
}

/*
 * Loads the next-up session into nextUpSessionResult, posting a loading state first and then the
 * mapped outcome. On success it also fetches the session's series and stores the session in the
 * ServiceLocator, where it notifies listeners. A server 404 is posted as a successful empty
 * result.
 */
package app.onboarding.tasks

import kotlinx.coroutines.CoroutineScope
import app.logging.LogTagFactory
import app.logging.Logger
import app.di.ServiceLocator
import app.resource.isError
import app.resource.isSuccess
import app.resource.Success
import app.resource.ServerError
import com.garvovel.core.domain.model.Session
import app.util.currentData
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import app.resource.Resource
import app.resource.ResourceStatus

class FetchNextUpSessionJob(
    private val model: BaseOnboardingViewModel
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        // The loading state keeps the data already held rather than clearing it.
        model.nextUpSessionResult.postValue(Resource(ResourceStatus.LOADING, model.nextUpSessionResult.currentData()))
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope))
        Logger.instance.info("Fetching next up session")
        val result = model.fetchNextSessionUseCase.execute(Unit)
        if (result.isSuccess()) {
            val session = (result as Success).data as Session
            val seriesId = session.seriesId
            if (seriesId != null) {
                // The series fetch finishes before the session result is posted; a session with no
                // series id skips it.
                model.fetchSeriesById(seriesId)
            }
            model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
            // Only the success path updates the shared next-up session; every other path leaves
            // the stored value as it was.
            ServiceLocator.`get`().nextUpSession = session
            ServiceLocator.`get`().notifyNextUpSession(session)
        } else if (result.isError()) {
            if (result is ServerError) {
                // A 404 means there is no next session, which is not an error
                if (result.code == 404) {
                    model.nextUpSessionResult.postValue(Resource(ResourceStatus.SUCCESS, null))
                } else {
                    model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
                }
            } else {
                model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
            }
        } else {
            model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
        }
    }
}

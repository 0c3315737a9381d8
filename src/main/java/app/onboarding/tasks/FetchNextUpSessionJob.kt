package app.onboarding.tasks

import kotlinx.coroutines.CoroutineScope
import tagging.LogTagFactory
import logging.Logger
import common.ServiceLocator
import results.isError
import results.isSuccess
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.Session
import livedata.currentData
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import resource.Resource
import resource.ResourceStatus

class FetchNextUpSessionJob(
    private val model: BaseOnboardingViewModel
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        model.nextUpSessionResult.postValue(Resource(ResourceStatus.LOADING, model.nextUpSessionResult.currentData()))
        Logger.instance.setTag(LogTagFactory.tagFor(coroutineScope))
        Logger.instance.info("Fetching next up session")
        val result = model.fetchNextSessionUseCase(Unit)
        if (result.isSuccess()) {
            val session = (result as Result.Success<Session>).data
            val seriesId = session.seriesId
            if (seriesId != null) {
                // The series is requested before the session result is posted, but it is not
                // awaited here.
                model.fetchSeriesById(seriesId)
            }
            model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
            // The shared copy is set before listeners are notified, so a listener reading it gets
            // this session.
            ServiceLocator.`get`().nextUpSession = session
            ServiceLocator.`get`().notifyNextUpSession(session)
        } else if (result.isError()) {
            if (result is Result.ServerError) {
                // A 404 means there is no next session, which is not an error
                if (result.code == 404) {
                    // Posts success with no data, so the screen treats "no next session" as empty
                    // rather than failed.
                    model.nextUpSessionResult.postValue(Resource(ResourceStatus.SUCCESS, null))
                } else {
                    model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
                }
            } else {
                // Errors that are not server errors are mapped like any other result.
                model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
            }
        } else {
            // Results that are neither success nor error still go through the same mapping.
            model.nextUpSessionResult.postValue(model.mapCoreResultToViewResult(result))
        }
    }
}

/*
 * Runs the next session use case and routes its result. A success also starts the series and quiz
 * answer fetches and puts the session into the app cache. Every path ends with exactly one value
 * posted to nextUpSessionResult.
 */
package app.home.tasks

import app.logging.LogTagFactory
import app.logging.Logger
import app.resource.MessageError
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.ServerError
import app.resource.Success
import app.di.ServiceLocator
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import com.garvovel.core.domain.model.Session
import kotlinx.coroutines.CoroutineScope

/** Fetches the next up session; a 404 from the server means there is none and counts as success without data. */
suspend fun CoroutineScope.NextUpSessionFetcher(viewModel: CommonHomeViewModel) {
    val logger = Logger.instance
    // The tag is taken from the receiving CoroutineScope, not from the view model.
    logger.tag(LogTagFactory.tagFor(this))
    logger.info("Fetching next up session")

    val result = viewModel.fetchNextSessionUseCase.execute(Unit)

    if (result is Success) {
        // The data of a success is cast to Session with an unchecked cast.
        val session: Session = result.data as Session

        val seriesId = session.seriesId
        // Sessions without a series skip the series fetch. The id is widened to Long for
        // fetchNextUpSeriesById.
        if (seriesId != null) {
            viewModel.fetchNextUpSeriesById(seriesId.toLong())
        }

        viewModel.fetchSessionQuizAnswers(session.id)
        viewModel.nextUpSessionResult.postValue(viewModel.mapCoreResultToViewResult(result))
        ServiceLocator.getAppCache().currentSession = session
        ServiceLocator.getAppCache().publishSession(session)

    } else if (result is MessageError || result is ServerError) {
        // Only a ServerError with code 404 differs from the other failure paths, which all post
        // the mapped result.
        if (result is ServerError) {
            if (result.code != 404) {
                viewModel.nextUpSessionResult.postValue(viewModel.mapCoreResultToViewResult(result))
            } else {
                // For example, a 404 posts SUCCESS with null data, so observers see no session
                // instead of an error.
                viewModel.nextUpSessionResult.postValue(Resource(ResourceStatus.SUCCESS, null))
            }
        } else {
            viewModel.nextUpSessionResult.postValue(viewModel.mapCoreResultToViewResult(result))
        }

    } else {
        viewModel.nextUpSessionResult.postValue(viewModel.mapCoreResultToViewResult(result))
    }
}

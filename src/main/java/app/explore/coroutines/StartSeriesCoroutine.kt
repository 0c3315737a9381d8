/*
 * Starts a session from the meditations-list view model. It logs the session id and marks
 * sessionResult as loading, keeping current data. On the IO dispatcher it then fetches session
 * details keyed by seriesId and optionalId. Only on success does it store the session through the
 * service locator and mark sessionId as started, and every outcome is published through
 * mapCoreResultToViewResult.
 */
package app.explore.coroutines

import app.di.ServiceLocator
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Success
import app.resource.isSuccess
import app.resource.isError
import app.util.appendLongString
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.garvovel.core.domain.model.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startSeries(
    sessionId: Long,
    seriesId: Long,
    model: ExploreMeditationsListViewModel,
    optionalId: Long?
) {

    Logger.instance.apply {
        debug(
            newBuilderWithSource().appendLongString(
                "Starting series - fetching session details: [", sessionId, "]"
            ).toString()
        )
    }

    return withContext(Dispatchers.IO) {
        model.sessionResult.value = model.sessionResult.value?.let {
            Resource(ResourceStatus.LOADING, it.data)
        } ?: Resource(ResourceStatus.LOADING, null)

        // The lookup uses seriesId and optionalId; sessionId serves only for logging and
        // markSessionAsStarted.
        val userSessionResult =
            model.fetchSessionByIdUseCase.execute(Pair(seriesId, optionalId))

        // An error skips both saving and marking, but still reaches sessionResult below.
        userSessionResult.takeIf { it.isSuccess() }?.let {
            ServiceLocator.get().saveSession((userSessionResult as Success).data as Session)
            model.markSessionAsStarted(sessionId)
        }

        model.sessionResult.value = model.mapCoreResultToViewResult(userSessionResult)
    }

}

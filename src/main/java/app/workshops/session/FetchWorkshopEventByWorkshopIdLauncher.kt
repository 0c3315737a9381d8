package app.workshops.session

import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import com.garvovel.core.domain.model.WorkshopEvent
import app.resource.isSuccess
import app.util.currentValue as getData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger as AccentLogger
import app.logging.TAG as loggingTag
import app.resource.Resource
import app.resource.Status

/**
 * Launcher to perform fetch workshop event for a workshop id operation.
 * @param workshopId id of the workshop for which the next event needs to be fetched.
 * @receiver [CoroutineScope] in which the launcher is running.
 */
suspend fun CoroutineScope.fetchWorkshopEventByWorkshopIdLauncher(
    workshopId: Long,
    viewModel: WorkshopDetailViewModel
) {
    AccentLogger.d(loggingTag) { "Fetching workshop event for workshop Id: [$workshopId]" }

    with(viewModel) {
        // Show loading while keeping the data that exists now
        workshopEventResult.postValue(Resource(Status.LOADING, workshopEventResult.getData()))
        withContext(Dispatchers.IO) {
            val result = fetchWorkshopEventByWorkshopIdUseCase.execute(Pair(workshopId, true))
            // Mapped once so the same value supplies the id and is posted afterwards.
            val mappedResult = result.mapCoreResultToViewResult<WorkshopEvent>()
            if (result.isSuccess) {
                // The purchase lookup uses the id of the event just returned, since the workshop
                // id alone does not name an event; a result with no data skips it.
                mappedResult.data?.id?.let {
                    getPurchasedWorkshopEvent(it)
                }
            }
            workshopEventResult.postValue(mappedResult)
        }
    }
}

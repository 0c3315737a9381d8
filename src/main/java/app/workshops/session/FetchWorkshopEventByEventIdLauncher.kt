package app.workshops.session

import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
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
 * Launcher to perform fetch workshop event for a workshop event id operation.
 * @param eventId id of the workshop event to be fetched.
 * @receiver [CoroutineScope] in which the launcher is running.
 */
suspend fun CoroutineScope.fetchWorkshopEventByEventIdLauncher(
    eventId: Long,
    viewModel: WorkshopDetailViewModel
) {
    AccentLogger.d(loggingTag) { "Fetching workshop event for workshop event Id: [$eventId]" }

    with(viewModel) {
        // Show loading while keeping the data that exists now
        workshopEventResult.postValue(Resource(Status.LOADING, workshopEventResult.getData()))
        withContext(Dispatchers.IO) {
            // The pair holds the event id and a true flag; a purchase is only looked up once the
            // event itself was fetched successfully.
            val result = fetchWorkshopEventByEventIdUseCase.execute(Pair(eventId, true))
            if (result.isSuccess) {
                getPurchasedWorkshopEvent(eventId)
            }
            // The posted result replaces the loading value, so on failure the data kept during
            // loading is whatever the mapped result carries.
            workshopEventResult.postValue(result.mapCoreResultToViewResult())
        }
    }
}

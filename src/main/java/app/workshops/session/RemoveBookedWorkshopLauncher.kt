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
import app.resource.ServerError

/**
 * Launcher to perform a remove a workshop event operation.
 * @param eventId id of the workshop event to be removed.
 * @receiver [CoroutineScope] in which the launcher is running.
 */
suspend fun CoroutineScope.removeBookedWorkshopLauncher(
    eventId: Long,
    viewModel: WorkshopDetailViewModel
) {
    AccentLogger.d(loggingTag) { "Removing booked workshop: [$eventId]" }

    with(viewModel) {
        // Loading carries no data, so any earlier removal outcome is cleared while this request
        // runs.
        removedWorkshopResult.postValue(Resource(Status.LOADING))
        withContext(Dispatchers.IO) {
            // Remove the booked workshop
            val result = removeWorkshopEventUseCase.execute(eventId)

            // On successful request to remove a booked workshop, or one the server refused (the booking may be gone), fetch the updated workshop event status
            if (result.isSuccess || result is ServerError) {
                // The refresh uses the event loaded in the view model rather than eventId; nothing
                // is refreshed if no event is loaded.
                workshopEventResult.getData()?.id?.let {
                    getPurchasedWorkshopEvent(it)
                }
            }

            // Finally convert the core result into a view result to represent it on the views
            removedWorkshopResult.postValue(result.mapCoreResultToViewResult())
        }
    }
}

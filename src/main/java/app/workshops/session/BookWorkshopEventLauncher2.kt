package app.workshops.session

import app.booking.BookWorkshopParams
import app.booking.BookWorkshopRequest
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
 * Launcher to perform book a workshop operation.
 * @param workshopEventId id of the workshop event to be booked.
 * @receiver [CoroutineScope] in which the launcher is running.
 */
suspend fun CoroutineScope.bookWorkshopEventLauncher2(
    workshopEventId: Long,
    viewModel: WorkshopDetailViewModel
) {
    AccentLogger.d(loggingTag) { "Booking workshop event: [$workshopEventId]" }

    with(viewModel) {
        // Loading carries no data, so any earlier booking outcome is cleared rather than shown
        // while this request runs.
        bookedWorkshopResult.postValue(Resource(Status.LOADING))
        // The use case and the purchase refresh run on the IO dispatcher; postValue is used
        // because it may be called off the main thread.
        withContext(Dispatchers.IO) {
            // Book the workshop event
            val result =
                bookWorkshopEventUseCase.execute(BookWorkshopRequest(BookWorkshopParams(workshopEventId, null)))

            // On successful request for booking a workshop, fetch the updated workshop event status
            if (result.isSuccess) {
                // The id comes from the event already loaded in the view model, not from
                // workshopEventId; if none is loaded, the purchase refresh is skipped.
                workshopEventResult.getData()?.id?.let { eventId ->
                    getPurchasedWorkshopEvent(eventId = eventId)
                }
            }

            // Finally convert the core result into a view result to represent it on the views
            bookedWorkshopResult.postValue(result.mapCoreResultToViewResult())
        }
    }
}

/*
 * Books one workshop event for the session screen's view model and reports progress through its
 * workshopBookedResult LiveData. book looks the event up in the workshop info already loaded, then
 * runs the booking use case on the IO dispatcher. It posts LOADING first, then either SUCCESS with
 * the event or ERROR with a mapped view error. On success it asks the model to refetch purchased
 * workshops so the booked list updates.
 */
package app.workshops.session

import app.booking.BookWorkshopParams
import app.booking.BookWorkshopRequest
import app.resource.isError
import app.resource.isSuccess
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.coroutineLogTag
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BookWorkshopEventLauncher(
    private val eventId: Long,
    private val workshopId: Long,
    private val model: SessionWorkshopsViewModel
) {
    suspend fun book(scope: CoroutineScope) {
        // Timber.tag only labels the next log call, so the debug line below carries the coroutine
        // tag.
        Timber.tag(coroutineLogTag(scope))
        Timber.d("booking workshop event [$eventId] from workshop [$workshopId]")

        withContext(Dispatchers.IO) {
            val workshopInfo = model.workshopInfoResult.currentValue
            val event = workshopInfo?.workshopEvents
                ?.getWorkshopEvent(workshopId, eventId)

            // If no workshop info is loaded or no event matches, nothing is posted and no booking
            // is attempted.
            if (event != null) {

                model.workshopBookedResult.postValue(Resource(ResourceStatus.LOADING))
                val params = BookWorkshopParams(eventId, 0L)
                val result = model.bookWorkshopEventUseCase.execute(BookWorkshopRequest(params))

                if (isSuccess(result)) {
                    model.workshopBookedResult.postValue(Resource(ResourceStatus.SUCCESS, event))
                    model.fetchPurchasedWorkshops(true)
                } else if (isError(result)) {
                    model.workshopBookedResult.postValue(
                        Resource(
                            ResourceStatus.ERROR,
                            model.workshopBookedResult.currentValue,
                            model.mapResultErrorToViewError(result)
                        )
                    )
                }

            }
        }
    }
}

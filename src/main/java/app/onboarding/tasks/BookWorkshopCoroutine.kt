/*
 * Books one workshop event and reports progress on the view model's workshopBookedResult: LOADING,
 * then SUCCESS carrying the event or ERROR with a mapped view error. The event is looked up in the
 * already loaded workshop info, so that info must be fetched first. A successful booking then
 * triggers a refetch of purchased workshops.
 */
package app.onboarding.tasks

import app.booking.BookWorkshopParams
import app.booking.BookWorkshopRequest
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import app.resource.MessageError
import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.isError as isFailure
import app.resource.isSuccess

internal class BookWorkshopCoroutine(
    private val workshopId: Long,
    private val eventId: Long,
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        // get workshop event from live data
        val data: WorkshopsInfoResult? = model.workshopInfoResult.currentValue
        // With no loaded info or no matching event, this returns before anything is posted, so no
        // loading state appears.
        val workshop = data?.let {
            it.workshopEvents?.getWorkshopEvent(workshopId, eventId)
        } ?: return

        // book
        model.workshopBookedResult.postValue(Resource(ResourceStatus.LOADING))
        val result = model.bookWorkshopEventUseCase.execute(BookWorkshopRequest(BookWorkshopParams(eventId, 0L)))

        if (result.isSuccess) {
            model.workshopBookedResult.postValue(Resource(ResourceStatus.SUCCESS, workshop))
            model.fetchPurchasedWorkshops()
        } else if (result.isFailure) {
            model.workshopBookedResult.postValue(
                Resource(
                    ResourceStatus.ERROR,
                    model.workshopBookedResult.currentValue,
                    model.mapResultErrorToViewError(result as MessageError)
                )
            )
        }
    }
}

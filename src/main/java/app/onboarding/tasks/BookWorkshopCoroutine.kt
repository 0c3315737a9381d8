package app.onboarding.tasks

import booking.BookWorkshopParams
import booking.BookWorkshopRequest
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import app.resource.MessageError
import livedata.currentValue
import resource.Resource
import resource.ResourceStatus
import utils.isFailure
import utils.isSuccess

internal class BookWorkshopCoroutine(
    private val workshopId: Long,
    private val eventId: Long,
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        // get workshop event from live data
        val data: WorkshopsInfoResult? = model.workshopInfoResult.currentValue
        // Returns without publishing anything when workshop info is missing or holds no matching
        // event, so the booked result stays unchanged.
        val workshop = data?.let {
            it.workshopEvents?.getWorkshopEvent(workshopId, eventId)
        } ?: return

        // book
        model.workshopBookedResult.k(Resource(ResourceStatus.LOADING))
        // The second booking parameter is always 0L here.
        val result = model.bookWorkshopEventUseCase.q(BookWorkshopRequest(BookWorkshopParams(eventId, 0L)))

        if (result.isSuccess) {
            model.workshopBookedResult.k(Resource(ResourceStatus.SUCCESS, workshop))
            // After a successful booking, the purchased list is refetched so it includes the new
            // event.
            model.fetchPurchasedWorkshops()
        } else if (result.isFailure) {
            // On failure, the previous booked value is kept as data and the error is attached; the
            // cast assumes every failure is a MessageError.
            model.workshopBookedResult.k(
                Resource(
                    ResourceStatus.ERROR,
                    model.workshopBookedResult.currentValue,
                    model.mapResultErrorToViewError(result as MessageError)
                )
            )
        }
    }
}

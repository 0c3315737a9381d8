/*
 * Removes one booked workshop event and reports progress on removeWorkshopResult: LOADING, then
 * SUCCESS carrying the removed event or ERROR with a mapped view error. The event is looked up by
 * id in the loaded purchased workshops; if none matches, nothing is posted and no removal runs. A
 * successful removal refetches the purchased list.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEventById
import app.resource.MessageError
import app.util.currentValue
import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.isError as isFailure
import app.resource.isSuccess

internal class RemoveWorkshopCoroutine(
    private val workshopId: Long,
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        // get workshop event from live data
        val workshop = model.purchasedWorkshopsResult.currentValue.getPurchasedWorkshopEventById(workshopId) ?: return

        // remove workshop
        model.removeWorkshopResult.postValue(Resource(ResourceStatus.LOADING))
        val result = model.removeWorkshopEventUseCase.execute(workshopId)

        // A result that is neither success nor failure leaves LOADING as the last posted state.
        if (result.isSuccess) {
            model.removeWorkshopResult.postValue(Resource(ResourceStatus.SUCCESS, workshop))
            model.fetchPurchasedWorkshops()
        } else if (result.isFailure) {
            model.removeWorkshopResult.postValue(
                Resource(
                    ResourceStatus.ERROR,
                    model.removeWorkshopResult.currentValue,
                    model.mapResultErrorToViewError(result as MessageError)
                )
            )
        }
    }
}

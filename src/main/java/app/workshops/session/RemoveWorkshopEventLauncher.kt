/*
 * Cancels one booked workshop event and reports progress through the model's removeWorkshopResult
 * LiveData. On the IO dispatcher it finds the event among the purchased workshops already loaded
 * and calls the remove use case. It posts LOADING, then either SUCCESS carrying the removed event
 * or ERROR with a mapped view error. A success also refetches purchased workshops.
 */
package app.workshops.session

import app.resource.isError
import app.resource.isSuccess
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.coroutineLogTag
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEventById
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RemoveWorkshopEventLauncher(
    private val eventId: Long,
    private val model: SessionWorkshopsViewModel
) {
    suspend fun remove(scope: CoroutineScope) {
        Timber.tag(coroutineLogTag(scope))
        Timber.d("removing booked workshop event [$eventId]")
        withContext(Dispatchers.IO) {
            val event = model.purchasedWorkshopsResult.currentValue
                .getPurchasedWorkshopEventById(eventId)
            // If the id is not among the loaded purchased events, nothing is posted and the use
            // case is not called.
            if (event != null) {

                model.removeWorkshopResult.postValue(Resource(ResourceStatus.LOADING))
                val result = model.removeWorkshopEventUseCase.execute(eventId)

                // A result that is neither success nor error leaves LOADING as the last posted
                // state.
                if (isSuccess(result)) {
                    model.removeWorkshopResult.postValue(Resource(ResourceStatus.SUCCESS, event))
                    model.fetchPurchasedWorkshops(true)
                } else if (isError(result)) {
                    model.removeWorkshopResult.postValue(
                        Resource(
                            ResourceStatus.ERROR,
                            model.removeWorkshopResult.currentValue,
                            model.mapResultErrorToViewError(result)
                        )
                    )
                }
            }
        }
    }
}

/*
 * Books a workshop on the main dispatcher and reports the outcome through bookedWorkshopResult.
 * After a successful booking it reloads the purchased copy of the workshop held in
 * workshopEventResult, and the whole purchased list if refreshPurchased is set. Only then is the
 * mapped booking result published.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status
import com.garvovel.core.domain.model.WorkshopEvent
import app.booking.BookWorkshopParams
import app.booking.BookWorkshopRequest
import app.resource.isSuccess

internal suspend fun BookWorkshopDispatchCoroutine(
    viewModel: WorkshopsViewModel,
    workshopId: Long,
    refreshPurchased: Boolean
) = withContext(Dispatchers.Main) {
    viewModel.bookedWorkshopResult.setValue(Resource<Boolean>(Status.LOADING))
    val request = BookWorkshopRequest(BookWorkshopParams(workshopId, null))
    val result = viewModel.bookWorkshopEventUseCase.execute(request)
    if (result.isSuccess) {
        (viewModel.workshopEventResult.value as Resource<*>?)?.data?.let {
            viewModel.getPurchasedWorkshopEventById((it as WorkshopEvent).id)
        }
        if (refreshPurchased)
            viewModel.getAllPurchasedWorkshopEvents()
    }
    // Set last, on success and failure alike, so the reload calls above are started before
    // observers see the booking result.
    viewModel.bookedWorkshopResult.setValue(viewModel.mapResultToViewResult<Boolean>(result))
}

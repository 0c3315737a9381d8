package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status
import workshop.BookWorkshopParams
import workshop.BookWorkshopRequest

internal suspend fun BookWorkshopDispatchCoroutine(
    viewModel: WorkshopsViewModel,
    workshopId: Long,
    refreshPurchased: Boolean
) = withContext(Dispatchers.Main) {
    viewModel.bookedWorkshopResult.setValue(Resource(Status.LOADING))
    val request = BookWorkshopRequest(BookWorkshopParams(workshopId, null))
    // Booking passes a null second parameter; on success the open event and, if asked, the
    // purchased list reload before the final result is posted.
    val result = viewModel.bookWorkshopEventUseCase.execute(request)
    if (result.isSuccess) {
        // Skipped when no event is currently shown.
        viewModel.workshopEventResult.value?.let {
            viewModel.getPurchasedWorkshopEventById(it.id)
        }
        if (refreshPurchased)
            viewModel.getAllPurchasedWorkshopEvents()
    }
    viewModel.bookedWorkshopResult.setValue(viewModel.mapResultToViewResult(result))
}

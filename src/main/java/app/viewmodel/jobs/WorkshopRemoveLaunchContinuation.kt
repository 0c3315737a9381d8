/*
 * Removes a purchased workshop event and, on success, refreshes the related workshop data before
 * publishing the outcome to removedWorkshopResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.presentation.viewModel.WorkshopsViewModel
import app.resource.Resource
import app.resource.Status
import app.resource.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchRemoveWorkshop(
    workshopsViewModel: WorkshopsViewModel,
    purchasedEventId: Long,
    isNavigating: Boolean,
) {
    withContext(Dispatchers.Main) {
        // setValue, not postValue, applies at once, which is allowed because this block runs on
        // the main dispatcher.
        workshopsViewModel.removedWorkshopResult.setValue(Resource<Boolean>(Status.LOADING))
        val removeResult =
            workshopsViewModel.removeWorkshopEventUseCase.execute(purchasedEventId)
        // Follow-up loads run only on success; a failed removal goes straight to publishing the
        // result.
        if (removeResult.isSuccess()) {
            // Refresh the currently shown event, if any
            ((workshopsViewModel.workshopEventResult.value as Resource<*>?)?.data as WorkshopEvent?)?.let {
                workshopsViewModel.getPurchasedWorkshopEventById(it.id)
            }
            // When isNavigating is true, the whole purchased list is reloaded as well.
            if (isNavigating) {
                workshopsViewModel.getAllPurchasedWorkshopEvents()
            }
        }
        // The final state is set after the refresh calls and is built from removeResult alone.
        workshopsViewModel.removedWorkshopResult.setValue(
            workshopsViewModel.mapResultToViewResult<Boolean>(removeResult),
        )
    }
}

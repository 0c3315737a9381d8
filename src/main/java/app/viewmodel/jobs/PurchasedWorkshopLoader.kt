/*
 * Loads the purchased workshop for an event id into purchasedWorkshopResult, with a loading value
 * first and then the mapped result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.WorkshopsViewModel

suspend fun WorkshopsViewModel.PurchasedWorkshopLoader(
    workshopEventId: Long,
    forceRefresh: Boolean
) {
    purchasedWorkshopResult.value = Resource.loading<Any?>()
    // The Pair's second value is !forceRefresh, so forceRefresh true sends false.
    purchasedWorkshopResult.value = mapResultToViewResult<Any?>(
        fetchPurchasedWorkshopByEventIdUseCase.execute(
            workshopEventId to !forceRefresh)
        )
}

package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import com.garvovel.core.presentation.viewModel.WorkshopsViewModel

/**
 * Keeps the current events visible during loading. forceRefresh true passes cachedOk false, so a
 * cached answer is not accepted.
 */
suspend fun WorkshopsViewModel.AllWorkshopEventsLoader(
    forceRefresh: Boolean
) {
    // Keep showing the current data while the refresh is loading
    allWorkshopEventsResult.value = Resource.loading((allWorkshopEventsResult.value as Resource<*>?)?.data)
    allWorkshopEventsResult.value = mapResultToViewResult<Any?>(
        fetchAllWorkshopEventsUseCase.execute(!forceRefresh)
    )
}

/*
 * Fetches workshops with their events, publishing loading and then the mapped result to
 * workshopInfoResult, and on success looks up the closed-banner timer for one event.
 */
package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentData

suspend fun CommonHomeViewModel.FetchWorkshopsWithEvents(
    refreshCache: Boolean
){
    workshopInfoResult.value = Resource(ResourceStatus.LOADING, workshopInfoResult.currentData)
    val result = fetchWorkshopsWithEventsUseCase.execute(refreshCache)
    // Published before the event check, so the view gets the data even when there is no event.
    workshopInfoResult.value = mapCoreResultToViewResult(result)
    if (result is Success) {
        // Only the first value of workshopEvents is used; an empty map or a null event skips the
        // timer lookup.
        val workshopEvent = (result.data as WorkshopsInfoResult).workshopEvents.values.firstOrNull()?.getWorkshopEvent()
        workshopEvent?.let {
            getHasClosedWorkshopBannerTimer(workshopEvent.id)
        }
    }
}

/*
 * Fetches a single workshop by id, setting workshopResult to loading first and then to the mapped
 * result of the fetch-by-id use case.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.WorkshopsViewModel

suspend fun FetchWorkshopTask(
    workshopsViewModel: WorkshopsViewModel,
    workshopId: Long
){
    workshopsViewModel.workshopResult.value = Resource<Any?>(Status.LOADING)
    workshopsViewModel.workshopResult.value = workshopsViewModel.mapResultToViewResult<Any?>(
        workshopsViewModel.fetchWorkshopByIdUseCase.execute(workshopId))
}

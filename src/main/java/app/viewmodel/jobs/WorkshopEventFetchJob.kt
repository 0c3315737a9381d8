/*
 * Fetches the event for one workshop, setting LOADING and then the mapped use-case result directly
 * on the view model's workshopEventResult.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.WorkshopsViewModel

class WorkshopEventFetchJob(
    private val model: WorkshopsViewModel,
    private val workshopId: Long,
    private val finished: Boolean,
) {
    suspend operator fun invoke() {
        model.workshopEventResult.setValue(Resource<Any?>(Status.LOADING))
        // The id is paired with the negated flag, e.g. finished = true sends (workshopId, false).
        val apiResult = model.fetchWorkshopEventByWorkshopIdUseCase.execute(
            Pair(workshopId, !finished)
        )
        val viewResult = model.mapResultToViewResult<Any?>(apiResult)
        model.workshopEventResult.setValue(viewResult)
    }
}

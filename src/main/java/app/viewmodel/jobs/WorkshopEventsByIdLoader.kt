/*
 * Publishes loading to workshopEventsResult, fetches the events of one workshop, then publishes
 * the mapped result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.WorkshopsViewModel

internal class WorkshopEventsByIdLoader(
    private val viewModel: WorkshopsViewModel,
    private val workshopId: Long,
    private val activeOnly: Boolean
) {

    suspend fun run() {
        viewModel.workshopEventsResult.value = Resource<Any?>(Status.LOADING)
        // The use case takes a Pair of the workshop id and the inverted flag. For example, id 7
        // with activeOnly true sends Pair(7, false).
        val result = viewModel.fetchWorkshopEventsByWorkshopIdUseCase.execute(
            Pair(workshopId, !activeOnly)
        )
        viewModel.workshopEventsResult.value = viewModel.mapResultToViewResult<Any?>(result)
    }
}

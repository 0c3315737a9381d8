/*
 * Publishes loading to workshopInfoResult, fetches workshops with their events, and publishes the
 * mapped result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.WorkshopsViewModel

internal class WorkshopsWithEventsLoader(
    private val viewModel: WorkshopsViewModel,
    private val activeOnly: Boolean
) {

    suspend fun run() {
        // The loading state keeps the previous resource's data. If nothing was published yet, the
        // nullable cast yields null and the data is null.
        viewModel.workshopInfoResult.value = Resource<Any?>(
            Status.LOADING,
            (viewModel.workshopInfoResult.value as Resource<*>?)?.data
        )
        // The flag is passed inverted, so activeOnly true becomes false.
        val result = viewModel.fetchWorkshopsWithEventsUseCase.execute(!activeOnly)
        viewModel.workshopInfoResult.value = viewModel.mapResultToViewResult<Any?>(result)
    }
}

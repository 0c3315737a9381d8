/*
 * Publishes a loading state to evvoToResult, fetches through the view model's use case, then
 * publishes the mapped result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import app.resource.Status
import com.garvovel.core.presentation.viewModel.UserSessionViewModel

internal class EvvoToLoader(
    private val viewModel: UserSessionViewModel,
    private val activeOnly: Boolean
) {

    suspend fun run() {
        // The loading resource carries the holder's current value, so earlier data stays available
        // while the fetch runs.
        viewModel.evvoToResult.value = Resource(
            Status.LOADING,
            viewModel.evvoToResult.currentValue
        )
        // The flag is inverted: activeOnly true calls execute(false).
        val result = viewModel.fetchEvvoToUseCase.execute(!activeOnly)
        viewModel.evvoToResult.value = viewModel.mapResultToViewResult<Any?>(result)
    }
}

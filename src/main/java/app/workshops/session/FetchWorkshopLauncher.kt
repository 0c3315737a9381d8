package app.workshops.session

import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import app.util.currentValue as getData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger as AccentLogger
import app.logging.TAG as loggingTag
import app.resource.Resource
import app.resource.Status

/**
 * Launcher to perform fetch workshop details operation.
 * @param workshopId id of the workshop whose details need to be fetched.
 * @receiver [CoroutineScope] in which the launcher is running.
 */
suspend fun CoroutineScope.fetchWorkshopLauncher(
    workshopId: Long,
    viewModel: WorkshopDetailViewModel
) {
    AccentLogger.d(loggingTag) { "Fetching workshop details: [$workshopId]" }

    with(viewModel) {
        // Show loading while keeping the data that exists now
        workshopResult.postValue(Resource(Status.LOADING, workshopResult.getData()))
        withContext(Dispatchers.IO) {
            val result = fetchWorkshopByIdUseCase.execute(workshopId)
            // No follow-up fetch is made, whether the result succeeds or fails.
            workshopResult.postValue(result.mapCoreResultToViewResult())
        }
    }
}

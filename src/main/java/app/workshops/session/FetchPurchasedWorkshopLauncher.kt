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
 * Launcher to perform fetch purchased workshop event operation.
 * @param eventId id of the workshop event whose purchase is fetched.
 * @receiver [CoroutineScope] in which the launcher is running.
 */
suspend fun CoroutineScope.fetchPurchasedWorkshopLauncher(
    eventId: Long,
    viewModel: WorkshopDetailViewModel
) {
    AccentLogger.d(loggingTag) { "Fetching purchased workshop event for workshop event Id: [$eventId]" }

    with(viewModel) {
        // Update the result to loading with the current existing data
        purchasedWorkshopResult.postValue(Resource(Status.LOADING, purchasedWorkshopResult.getData()))
        withContext(Dispatchers.IO) {
            // Fetch the purchased workshop for the event
            val result = fetchPurchasedWorkshopByEventIdUseCase.execute(Pair(eventId, false))
            // Finally convert the core result into a view result to represent it on the views
            purchasedWorkshopResult.postValue(result.mapCoreResultToViewResult())
        }
    }
}

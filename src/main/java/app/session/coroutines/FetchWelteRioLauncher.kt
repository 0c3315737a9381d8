/*
 * Refreshes the user's series list. It posts LOADING, fetches on the IO dispatcher, and on success
 * replaces the series held by the ServiceLocator singleton. The mapped result is posted to
 * welteRioListResult whatever the outcome.
 */
package app.session.coroutines

import app.extensions.currentValue
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.scope.tag
import app.shared.ServiceLocator
import app.utils.isSuccess
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchWelteRioLauncher(model: SessionResultsViewModel) {
    // LOADING is posted from the caller's thread, before the switch to IO.
    model.welteRioListResult.postValue(
        Resource(ResourceStatus.LOADING, model.welteRioListResult.currentValue())
    )
    withContext(Dispatchers.IO) {
        Logger.tag = this.tag
        Logger.log("Refreshing user series list")
        // The use case is always called with false here.
        val result: Result<*> = model.fetchWelteRioUseCase.execute(false)
        if (result.isSuccess()) {
            val seriesList: List<Series> = (result as Result.Success<*>).data as List<Series>
            // The shared list is cleared and then refilled, so it ends up holding exactly the
            // fetched series. A failure leaves the old list untouched.
            ServiceLocator.getInstance().seriesList.clear()
            ServiceLocator.getInstance().addSeries(seriesList)
        }
        model.welteRioListResult.postValue(model.mapCoreResultToViewResult(result))
    }
}

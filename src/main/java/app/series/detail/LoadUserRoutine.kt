/*
 * Publishes the user for the series detail screen into the view model's userResult: a loading
 * state first, then the mapped use case result fetched on the IO dispatcher.
 */
package app.series.detail

import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserRoutine(viewModelScope: CoroutineScope, viewmodelCtxt: SeriesDetailViewModel) {
    Logger.instance.apply {
        setTag(viewModelScope.logTag())
        log("Fetching user")
    }

    viewmodelCtxt.apply {
        // Carrying the previous data over keeps it visible while loading.
        userResult.value = Resource(
            status = ResourceStatus.LOADING,
            data = userResult.value?.data
        )

        withContext(Dispatchers.IO) {
            userResult.value = fetchUserUseCase.q(false).let {
                mapCoreResultToViewResult(it)
            }
        }
    }
}

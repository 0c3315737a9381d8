/*
 * Loads the user's series list, refreshes the shared session cache from it and publishes the entry
 * for the requested series id through welteRioResult. A loading state that keeps earlier data
 * comes first, and the fetch, cache update and final state all run on the IO dispatcher.
 */
package app.series.detail

import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWelteRioRoutine(
    viewmodelCtxt: SeriesDetailViewModel,
    seriesId: Long
) {
    viewmodelCtxt.apply {
        welteRioResult.value = Resource(
            status = ResourceStatus.LOADING,
            data = welteRioResult.value?.data
        )

        withContext(Dispatchers.IO) {
            Logger.instance.apply {
                setTag(this@withContext.logTag())
                log("Fetching user series: [$seriesId]")
            }

            val result = fetchWelteRioUseCase.q(false)

            when (result) {
                is Success -> {
                    ServiceLocator.sessionCache().apply {
                        // Clearing before populate means ids from an earlier fetch do not linger
                        // beside the new list.
                        seriesIds.clear()
                        populate(result.data)
                    }

                    // Publish the status of the requested series
                    val series = result.data.find {
                        it.seriesId == seriesId
                    }

                    // When no entry matches, find returns null, so SUCCESS is published with null
                    // data.
                    welteRioResult.value = Resource(
                        status = ResourceStatus.SUCCESS,
                        data = series
                    )
                }

                is MessageError -> welteRioResult.value = Resource(
                    status = ResourceStatus.ERROR,
                    error = mapResultErrorToViewError(result)
                )
            }
        }
    }
}

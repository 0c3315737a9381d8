/*
 * Removes one of the user's series, first looking it up in the session cache. An id missing from
 * the cache ends the call with no logging or state change. Otherwise welteRioResult goes to
 * loading; success drops the id from the cache and publishes SUCCESS with null data, and any other
 * result publishes ERROR with the earlier data.
 */
package app.series.detail

import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeWelteRioLauncher(
    seriesId: Long,
    viewModelCtxt: SeriesDetailViewModel,
) {
    withContext(Dispatchers.IO) {
        val series = ServiceLocator.sessionCache().let {
            it.findById(seriesId)
        }

        val model = viewModelCtxt

        if (series == null) return@withContext

        Logger.instance.apply {
            setTag(this@withContext.logTag())
            log("Removing user series: [${series.id}]")
        }

        model.welteRioResult.value = Resource(
            status = ResourceStatus.LOADING,
            data = model.welteRioResult.value?.data
        )

        // The use case gets the cached entry's id, while the cache removal below uses its
        // seriesId.
        if (model.removeWelteRioUseCase.q(series.id) is Success) {
            ServiceLocator.sessionCache().let {
                it.seriesIds.remove(series.seriesId)
            }

            // Null data with success means the user no longer has this series. On failure an
            // error state replaces the loading state.
            model.welteRioResult.value = Resource(
                status = ResourceStatus.SUCCESS,
                data = null
            )
        } else {
            model.welteRioResult.value = Resource(
                status = ResourceStatus.ERROR,
                data = model.welteRioResult.value?.data
            )
        }
    }
}

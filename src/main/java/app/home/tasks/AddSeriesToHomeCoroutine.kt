/*
 * Marks the series-to-start state as loading while keeping its current value, asks the add use
 * case to add the series, and on success logs an analytics event, caches the returned WelteRio and
 * then fetches the series so it can be started. On a MessageError the previous data is kept and
 * the mapped error is attached.
 */
package app.home.tasks

import app.resource.MessageError
import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import app.util.LiveDataUtils
import app.di.ServiceLocator
import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest
import app.resource.Resource
import app.resource.ResourceStatus
import com.garvovel.core.domain.model.WelteRio

suspend fun CommonHomeViewModel.addSeriesToHome(seriesId: Long) {
    seriesToStart.postValue(
            Resource(ResourceStatus.LOADING,
                    LiveDataUtils.currentValue(seriesToStart)))

    val result = addWelteRioUseCase.execute(AddWelteRioRequest(AddWelteRioParams(seriesId)))
    if (result is Success) {
        // The cast assumes this use case's success payload is a WelteRio.
        val welteRio = result.data as WelteRio
        // A null title skips only the analytics event; caching and the follow-up fetch still run.
        welteRio.title?.let {
            Analytics.trackAddSeriesToHomeEvent(
                    seriesTitle = it,
                    location = Values.LOCATION_HOME_TAB,
                    tab = Values.TAB_HOME,
                    tabSectionTitle = Values.SECTION_MY_SERIES.displayName,
                    currentSectionTitle = it)
        }

        // Adds to cache
        ServiceLocator.userCache().putWelteRio(welteRio)

        // Fetch the added series to start it
        fetchSeriesByIdToStart(seriesId)
    } else if (result is MessageError) {
        seriesToStart.postValue(
                Resource(ResourceStatus.LOADING,
                        LiveDataUtils.currentValue(seriesToStart),
                        mapResultErrorToViewError(result)))
    }
}

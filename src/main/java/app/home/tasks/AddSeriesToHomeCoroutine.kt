package app.home.tasks

import app.resource.MessageError
import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import livedata.LiveDataUtils
import locator.ServiceLocator
import requests.AddWelteRioParams
import requests.AddWelteRioRequest
import viewresource.Resource
import viewresource.ResourceStatus

/**
 * LOADING keeps the current value so the screen does not lose its data while adding.
 */
suspend fun CommonHomeViewModel.addSeriesToHome(seriesId: Long) {
    seriesToStart.k(
            Resource(ResourceStatus.LOADING,
                    LiveDataUtils.currentValue(seriesToStart)))

    val result = addWelteRioUseCase.q(AddWelteRioRequest(AddWelteRioParams(seriesId)))
    if (result is Success) {
        val welteRio = result.data
        // The analytics event is skipped when the series has no title.
        welteRio.title?.let {
            Analytics.trackAddSeriesToHomeEvent(
                    name = it,
                    location = Values.LOCATION_HOME_TAB,
                    screen = Values.TAB_HOME,
                    section = Values.SECTION_MY_SERIES.displayName,
                    title = it)
        }

        // Adds to cache
        ServiceLocator.userCache().addWelteRio(welteRio)

        // Fetch the added series to start it
        fetchSeriesByIdToStart(seriesId)
    } else if (result is MessageError) {
        // An error is published with LOADING status plus the error, so the error rides on LOADING
        // rather than a separate status; other non-success results publish nothing.
        seriesToStart.k(
                Resource(ResourceStatus.LOADING,
                        LiveDataUtils.currentValue(seriesToStart),
                        mapResultErrorToViewError(result)))
    }
}

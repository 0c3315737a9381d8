/*
 * Adds a series through addWelteRioUseCase on the IO dispatcher. On Success it may send an
 * analytics event, saves the series to the series store and posts the mapped result. When
 * autoStart is set, it then flags a pending sync and starts a session. Any other result is only
 * mapped and posted.
 */
package app.series.detail

import app.resource.Resource
import app.resource.ResourceStatus
import app.resource.Success
import app.util.LiveDataUtils
import app.util.Logger
import app.util.ServiceLocator
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a series for the user on the IO dispatcher and publishes LOADING, then the final result,
 * through welteRioResult.
 */
suspend fun SeriesDetailViewModel.addWelteRioLauncher(
    seriesId: Long,
    autoStart: Boolean
) = withContext(Dispatchers.IO) {
    Logger.debug(this, "Adding user series: [$seriesId]")
    // Keeping the current data inside the LOADING resource lets observers keep showing it while
    // the request runs; postValue is used because this code runs off the main thread.
    welteRioResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(welteRioResult))
    )
    val request = AddWelteRioRequest(AddWelteRioParams(seriesId))
    when (val result = addWelteRioUseCase.q(request)) {
        is Success -> {
            val series = result.data
            // The analytics event is only sent when the series has a title; saving and posting
            // happen either way.
            series.title?.let { title ->
                val propLoc = mAnalyticProperties[EventProperty.LOCATION] as Values?
                    ?: Values.LOCATION_SERIES_DETAIL_PAGE
                // Location falls back to the series detail page, the path values stay null when
                // absent, and the section and sub-sub-section titles are sent as null when they
                // equal the series title.
                val propPathTab = mAnalyticProperties[EventProperty.PATH_TAB] as Values?
                val propPathTabTitle = mAnalyticProperties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
                val propPathSection = mAnalyticProperties[EventProperty.PATH_SECTION_TITLE] as String?
                val propPathSubsection = mAnalyticProperties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
                val propPathSubSubsection = mAnalyticProperties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?
                Analytics.trackAddSeriesToHomeEvent(
                    title,
                    propLoc,
                    propPathTab,
                    propPathTabTitle,
                    if (propPathSection != title) propPathSection else null,
                    propPathSubsection,
                    if (propPathSubSubsection != title) propPathSubSubsection else null,
                    title
                )
            }
            ServiceLocator.provideSeriesStore().saveSeries(series)
            welteRioResult.postValue(mapCoreResultToViewResult(result))
            if (autoStart) {
                ServiceLocator.provideSeriesStore().hasPendingSync = true
                // Starts with the first session id, or null when the series has no sessions.
                startSession(series.seriesId, series.sessionIds.firstOrNull())
            }
        }
        else -> welteRioResult.postValue(mapCoreResultToViewResult(result))
    }
}

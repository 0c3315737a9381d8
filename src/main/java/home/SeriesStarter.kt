/*
 * Opens the detail screen of one series once its load succeeds, at most once per instance.
 */
package home

import androidx.lifecycle.Observer
import app.navigation.AppRouter
import app.resource.Resource
import app.resource.Status
import com.garvovel.core.domain.model.Series

/**
 * Waits for the home view model's series to start (seriesToStart) after a series card is tapped:
 * once the series [seriesId] has loaded, its detail screen opens (the series screen takes the
 * series id as SESSION_ID_EXTRA, AppRouter.showSeriesDetail). Later values are ignored, so one
 * tap opens the screen once.
 */
class SeriesStarter(private val fragment: BaseHomeFragment2, private val seriesId: Long) : Observer<Resource<Series>?> {

    /**
     * Set on the first match and never reset, so one instance opens the screen only once.
     */
    private var started = false

    override fun onChanged(value: Resource<Series>?) {
        // Loading results, error results and successes without data are skipped.
        val series = value?.takeIf { it.status == Status.SUCCESS }?.data ?: return
        // A loaded series with another id is ignored, so a result from an earlier tap cannot open
        // the wrong screen.
        if (started || series.id != seriesId) return
        // The flag is set before navigating, so any later value finds it already set.
        started = true
        (fragment.router as AppRouter).showSeriesDetail(null, seriesId)
    }
}

/*
 * Routes one network reply to the series page that asked for it, choosing a branch by the mode the
 * callback was built with and the reply's runtime type. Any combination that matches neither
 * branch, including a null reply, is handled as a failure.
 */
package app.callbacks

import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import app.series.dto.SeriesDetailResponse
import app.series4.SeriesMapper
import app.session.dto.SessionDetailResponse
import app.session.ui.BaseSeriesFragment
import app.session.ui.SessionSeriesFragment
import app.session3.SessionMapper
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.handleCommonErrors

/**
 * A fetch for a series journey page has arrived. Mode 2 (BaseSeriesFragment opened from a link whose series was not
 * cached): the series is shown, the page builds its list (it resumed with no series) and the link's session loads.
 * Mode 1 (SessionSeriesFragment, whose cached session lacked its full details): the session goes on with the page's
 * series. On an error the common error handling runs and the page closes.
 */
class RefreshCallback(private val mode: Int, private val fragment: BaseSeriesFragment) : WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        // The series is assigned before bindSeries and onResume run, so both see the new value.
        // loadSession runs last.
        if (mode == 2 && response is SeriesDetailResponse) {
            fragment.releaseHostOverlay()
            fragment.series = SeriesMapper.toSeriesWithDetails(response)
            fragment.bindSeries()
            fragment.onResume()
            fragment.loadSession()
        } else if (mode == 1 && response is SessionDetailResponse && fragment is SessionSeriesFragment) {
            // The session is parsed from the reply and passed along with the series the page
            // already holds. No overlay is released on this branch.
            fragment.handleSeries(SessionMapper.parseSessionResponse(response), fragment.series)
        } else {
            fragment.releaseHostOverlay()
            // The common error handling needs a context, so it is skipped when the fragment is
            // detached. The activity is still finished when there is one.
            fragment.context?.let { error.handleCommonErrors(it) }
            fragment.activity?.finish()
        }
    }
}

/*
 * Mode decides how pending is cast: Session? for 0 and CompletionCounter otherwise, so a
 * mismatched pair throws ClassCastException. Any mode but 0 takes the mode-1 path.
 */
package app.session.ui

import app.billing.CompletionCounter
import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import app.session.dto.SessionDetailResponse
import app.session3.SessionMapper
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session

/**
 * A fetch for a series journey page has arrived. Mode 0 (SessionSeriesFragment.handleSeries, [pending] is the session):
 * the user's series are in, so the page goes on with the session and loads its list again (its rows read the user's
 * series). Mode 1 (SeriesSessionsFragment, [pending] is the
 * page's CompletionCounter): one of the series' sessions is in; it joins the page's list while the page still shows
 * that series, and the counter counts the fetch done (a failed fetch too, so the list loads with what came).
 */
class SeriesLoadCallback(
    private val fragment: SessionSeriesFragment,
    private val series: Series,
    private val pending: Any?,
    private val mode: Int,
) : WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        if (mode == 0) {
            // Mode 0 reads neither response nor error, so a failed fetch resumes the page just the
            // same.
            fragment.onSessionLoaded(pending as Session?, series)
            fragment.onResume()
            return
        }
        // If series 7 was requested but the page now shows series 9, the session is dropped; the
        // decrement below runs either way.
        if (response is SessionDetailResponse && fragment.series?.id == series.id) {
            fragment.sessions.add(SessionMapper.parseSessionResponse(response))
        }
        (pending as CompletionCounter).decrement()
    }
}

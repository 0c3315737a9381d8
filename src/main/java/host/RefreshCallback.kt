/*
 * Receives the result of a session detail request for a comparison screen. On success it stores
 * the parsed session and loads its selections; otherwise it reports the error and leaves the
 * screen.
 */
package host

import android.content.Context
import app.comparison.ComparisonFragment
import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import app.session.dto.SessionDetailResponse
import app.session3.SessionMapper
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.handleCommonErrors

/**
 * A session record fetched for a comparison screen has arrived. Mode 5 (ComparisonFragment's own
 * session, fetched when the cached one lacks its full details): the session is stored and its quiz
 * selections load; on an error the common error handling runs and the screen backs out.
 */
class RefreshCallback(private val mode: Int, private val fragment: ComparisonFragment) : WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        // Runs before either branch, so the pending count drops on success and failure alike.
        fragment.adjustPendingCount(false)
        // Any other response, including null, takes the error path.
        if (response is SessionDetailResponse) {
            fragment.session = SessionMapper.parseSessionResponse(response)
            fragment.loadPrimarySelections()
        } else {
            // Common error handling needs a context, so it is skipped once the fragment is
            // detached.
            val context: Context? = fragment.context
            if (context != null) {
                error.handleCommonErrors(context)
            }
            if (ContextUtils.isContextValid(fragment.activity)) {
                fragment.activity?.onBackPressed()
            }
        }
    }
}

/*
 * Logs a failed dynamic-link lookup as a warning with its exception; nothing else changes, so the
 * screen keeps its current state.
 */
package app.session

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * A failed dynamic-link lookup of the session screen (kind 0): logged; the screen goes on with the
 * session it has.
 */
class LinkFailureListener(val kind: Int, val activity: BaseSessionActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.w(e, "getDynamicLink:onFailure")
    }
}

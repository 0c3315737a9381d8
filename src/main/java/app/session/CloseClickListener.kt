package app.session

import android.view.View

/**
 * The session header's close button, by kind: on the results header (0), the close header (1) and
 * the default header (2) it moves on to the next queued step (the screen closes when none is
 * left); on a page (3) it leaves the session.
 */
class CloseClickListener(val activity: BaseSessionActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> activity.finish()
            else -> activity.runNextAction()
        }
    }
}

/*
 * Gives session fragments a nullable link back to the session activity, which stays null until the
 * activity assigns it.
 */
package app.session

import app.ui.host.HostFragment

/**
 * A fragment the session activity shows between its pages and follow-up actions. The activity
 * sets [callback] when it shows the fragment (SessionActionRunnable); the fragment's "next"
 * button runs the activity's next queued action through it (ClickHandlerLambda case 0).
 */
abstract class SessionFragmentBase : HostFragment() {
    @JvmField
    var callback: SessionBaseActivity? = null
}

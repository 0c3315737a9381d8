// R8 merged these library click lambdas into app.session.SwitchClickListener as its cases 12, 13 and the else
// branch (a throttled click wrapper, a config-gated update and a config read); their types (app.widget.ClickThrottle,
// app.factory.AppFactory) exist nowhere in the app and no app code builds SwitchClickListener with these cases: kept
// here, out of the build (README, out.txt).
package app.session

import android.view.View
import app.factory.AppFactory
import app.widget.ClickThrottle

/**
 * Casts owner and payload to the types the chosen case needs, so a payload of another type throws
 * ClassCastException instead of being skipped.
 */
internal fun libraryCases(caseIndex: Int, owner: Any?, payload: Any?, view: View?) {
        // Any index other than 12 or 13, negative ones included, takes the else branch, which
        // still requires an AppFactory payload.
        when (caseIndex) {
            12 -> {
                // Case 12 needs owner to be a ClickThrottle and payload an OnClickListener; view
                // is passed on as given, even when null.
                val owner = owner as ClickThrottle
                val payload = payload as View.OnClickListener
                // The wrapped listener runs before markClicked, so the throttle is updated only
                // after the click has been handled.
                payload.onClick(view)
                owner.markClicked(1)
            }

            13 -> {
                val payload = payload as AppFactory
                // update runs only while the config is enabled.
                if (payload.config.enabled) {
                    payload.update()
                }
            }

            else -> {
                (payload as AppFactory).config
            }
        }
}

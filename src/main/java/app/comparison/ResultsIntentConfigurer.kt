/*
 * Adds extras to an intent handed in through Function1<Intent, Unit>, choosing them by type; it
 * neither creates nor starts the intent. Type 0 asks to show a single result and copies analytics
 * properties and location from the hosting SessionActivity. Type 1 asks to edit results and copies
 * only the location. Any other value uses the fixed completed-session next-up location together
 * with the activity's analytics properties.
 */
package app.comparison

import android.content.Intent
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.core.utils.analytics.Values
import java.io.Serializable

class ResultsIntentConfigurer(val fragment: SessionCompletedFragment, val type : Int) : Function1<Intent, Unit> {
    // ktlint-disable parameter-list-wrapping
    override fun invoke(intent: Intent) {
        when(type) {
        0 -> {
            intent.putExtra("action", "show_results")
            intent.putExtra("view_single_result", true)

            // The activity extras are added only for an attached, valid SessionActivity host;
            // otherwise the intent carries just the action flags.
            if(fragment.activity != null && ContextUtils.isContextValid(fragment.activity)){
                if(fragment.activity is SessionActivity){

                    intent.putExtra(
                        "ANALYTICS_PROPERTIES_EXTRA",
                        (fragment.activity as SessionActivity).analyticsProperties as Serializable
                    )
                    intent.putExtra(
                        "LOCATION_EXTRA",
                        (fragment.activity as SessionActivity).location
                    )
                }
            }
        }

            1 -> {
                intent.putExtra("action", "edit_results")
                intent.putExtra("editing", true)

                if(fragment.activity != null && ContextUtils.isContextValid(fragment.activity)){
                    if(fragment.activity is SessionActivity){
                        intent.putExtra("LOCATION_EXTRA", (fragment.activity as SessionActivity).location)
                    }
                }
            }

            else -> {
                intent.putExtra(
                    "LOCATION_EXTRA",
                    Values.LOCATION_COMPLETED_SESSION_NEXT_UP
                )

                intent.putExtra(
                    "ANALYTICS_PROPERTIES_EXTRA",
                    (fragment.activity as SessionActivity).analyticsProperties as Serializable
                )
            }
        }
        return Unit
    }
}

package app.activityfeed

import android.widget.TextView
import app.ui.binding.ActivityFeedBinding

/** The feed's empty/error state action (fragment_activity_feed's action text under the empty layout). */
val ActivityFeedBinding.errorText: TextView get() = actionButton

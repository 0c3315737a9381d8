package app.activityfeed

import app.ui.binding.ActivityFeedBinding
import kotlinx.coroutines.delay

suspend fun scrollToTop(owner: ActivityFeedFragment2) {
    // Waiting 200 ms lets the list settle before scrolling to position 0.
    delay(200)
    (owner.binding!! as ActivityFeedBinding).feedList.layoutManager?.smoothScrollToPosition((owner.binding!! as ActivityFeedBinding).feedList, null, 0)
}

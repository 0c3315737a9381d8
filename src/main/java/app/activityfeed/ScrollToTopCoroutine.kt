/*
 * Waits 200 ms, then smooth-scrolls the feed list to position 0.
 */
package app.activityfeed

import kotlinx.coroutines.delay

suspend fun scrollToTop(owner: ActivityFeedFragment2) {
    delay(200)
    owner.binding!!.feedList.layoutManager?.smoothScrollToPosition(owner.binding!!.feedList, null, 0)
}

/*
 * Passes the link of a dynamic-link lookup result on to the activity's deep-link handling,
 * unchanged.
 */
package app.session

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * Receives the dynamic link the session screen was opened with (kind 1): a link opens its screen
 * through the activity's deep-link handling; no link leaves the screen as it is.
 */
class DynamicLinkHandler(val kind: Int, val activity: BaseSessionActivity) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(data: PendingDynamicLinkData?) {
        // Null data, or data without a link, returns here before any handling.
        val link = data?.link ?: return
        activity.handleDeepLink(link)
    }
}

/*
 * Contract for reporting app referral openings and referral card dismissals, each tagged with a
 * Values location.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface AppReferralTracker {
    fun trackAppReferralOpenedEvent(location: Values, url: String)
    fun trackAppReferralCardDismissed(location: Values, action: Values)
}

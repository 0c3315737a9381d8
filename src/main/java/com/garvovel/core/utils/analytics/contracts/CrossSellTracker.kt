/*
 * Declares one event for opening a cross-sell offer URL from a Values location.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface CrossSellTracker {
    fun trackCrossSellOfferOpenedEvent(location: Values, url: String)
}

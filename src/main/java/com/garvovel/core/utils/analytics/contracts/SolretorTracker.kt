/*
 * Contract for reporting a Solretor offer being opened or requested, each with a Values location
 * and a URL.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface SolretorTracker {
    fun trackSolretorOfferOpenedEvent(location: Values, url: String)
    fun trackSolretorOfferRequestedEvent(location: Values, url: String)
}

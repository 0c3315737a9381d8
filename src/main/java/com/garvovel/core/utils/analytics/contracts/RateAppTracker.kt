/*
 * Declares one event for a rate-app step, tagged with a Values variant.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface RateAppTracker {
    fun trackRateAppEvent(step: Values, variant: Values)
}

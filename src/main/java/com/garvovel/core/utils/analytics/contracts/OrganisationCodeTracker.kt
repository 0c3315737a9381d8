/*
 * Declares one event recording a redeemed code, its location and organisation.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface OrganisationCodeTracker {
    fun trackCodeRedeemedEvent(code: String, location: Values, organisation: String)
}

/*
 * Declares one event for tapping a home banner, with its action, title and URL.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface HomeTracker {
    fun trackHomeBannerTapped(action: Values, title: String, url: String)
}

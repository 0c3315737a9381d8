/*
 * Declares a single callback for reporting that a given Activity was selected.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.domain.model.Activity

interface ActivityTracker {
    fun trackActivitySelectedEvent(activity: Activity)
}

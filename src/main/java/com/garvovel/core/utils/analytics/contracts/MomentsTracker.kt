/*
 * Contract for starting and exiting a moment.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface MomentsTracker {
    /**
     * Every section-path field except currentSectionTitle defaults to null; because
     * currentSectionTitle has no default and comes last, callers that skip any defaulted parameter
     * must pass it by name.
     */
    fun trackPlayMomentEvent(
        title: String,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String
    )

    /**
     * page is nullable while duration and timeLeft are required Int values.
     */
    fun trackExitMomentEvent(
        title: String,
        completed: Values,
        duration: Int,
        page: Int?,
        timeLeft: Int
    )
}

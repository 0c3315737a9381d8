/*
 * Contract for content filtering and for opening a content section at some depth of the section
 * hierarchy.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface ContentTracker {
    fun trackContentFilteredEvent(sectionTitle: String, filterName: String)

    /**
     * Only tab and tabSectionTitle are required; the deeper section titles default to null, so a
     * call describes as many levels as the caller has.
     */
    fun trackContentSectionedOpenedEvent(
        tab: Values,
        tabSectionTitle: String,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String? = null
    )
}

/*
 * Contract for adding a series to home and viewing a series detail page, both with the same
 * section-path parameters.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface SeriesTracker {
    /**
     * The section-path fields from tab to subSubSectionTitle default to null, but
     * currentSectionTitle has no default and must be named when any earlier defaulted parameter is
     * skipped.
     */
    fun trackAddSeriesToHomeEvent(
        seriesTitle: String,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String
    )

    /**
     * Unlike trackAddSeriesToHomeEvent, this takes no series title.
     */
    fun trackSeriesDetailPageViewedEvent(
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String
    )
}

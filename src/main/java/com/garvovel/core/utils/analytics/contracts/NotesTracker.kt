/*
 * Contract for note events within a session: viewing comparison prefills, adding or tapping a
 * prefill note, and adding a note. All four methods share the same seriesId, seriesName,
 * sessionId, sessionNumber and comparisonType parameters.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface NotesTracker {

    /**
     * type is a Values here, while the two prefill-note methods take a nullable String type.
     */
    fun trackViewComparisonsPrefillEvent(
        type: Values,
        responseNumber: Int? = null,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    )

    /**
     * preFill is required here but optional on trackNoteAddedEvent; responseNumber defaults to
     * null, whereas sessionNumber is nullable with no default and so must always be passed.
     */
    fun trackAddPreFillNoteEvent(
        preFill: String,
        type: String?,
        responseNumber: Int? = null,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    )

    fun trackTapPreFillNoteEvent(
        preFill: String,
        type: String?,
        responseNumber: Int? = null,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    )

    /**
     * preFill defaults to null, so a note added without a prefill is reported through the same
     * method.
     */
    fun trackNoteAddedEvent(
        preFill: String? = null,
        type: Values,
        responseNumber: Int? = null,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        comparisonType: String,
    )
}

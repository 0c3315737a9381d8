/*
 * Contract for session events: playing, exiting audio, completing, allowing or disallowing
 * comparisons, viewing research credits, comparing, and opening or editing a completed session.
 * Every method except the audio exit identifies the session by seriesId, seriesName, sessionId and
 * sessionNumber.
 */
package com.garvovel.core.utils.analytics.contracts

import com.garvovel.core.utils.analytics.Values

interface SessionTracker {

    /**
     * Only the section-path fields default to null; currentSectionTitle must be passed, by name if
     * any earlier default is skipped.
     */
    fun trackPlaySessionEvent(
        isFree: Boolean,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?,
        isSessionComplete: Boolean,
        isSubscribed: Boolean,
        location: Values,
        tab: Values? = null,
        tabSectionTitle: String? = null,
        sectionTitle: String? = null,
        subSectionTitle: String? = null,
        subSubSectionTitle: String? = null,
        currentSectionTitle: String
    )

    /**
     * Takes the same parameters as MomentsTracker.trackExitMomentEvent, with page nullable and the
     * other numbers required.
     */
    fun trackExitAudioSessionEvent(
        title: String,
        completed: Values,
        duration: Int,
        page: Int?,
        timeLeft: Int
    )

    /**
     * completed is a Boolean here, while the exit event takes completed as Values.
     */
    fun trackCompleteSessionEvent(
        location: Values,
        completed: Boolean,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?
    )

    /**
     * sessionNumber is nullable but has no default in any method here, so callers must pass it
     * even when it is null.
     */
    fun trackAllowComparisonsEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?
    )

    fun trackDisallowComparisonsEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?
    )

    fun trackViewResearchCreditsEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?
    )

    /**
     * isRead and unreadNotesCount are required alongside the usual series and session identifiers.
     */
    fun trackCompareSessionEvent(
        isRead: Boolean, unreadNotesCount: Int,
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?
    )

    fun trackOpenCompletedSessionEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?
    )

    fun trackEditCompletedSessionEvent(
        seriesId: Long,
        seriesName: String,
        sessionId: Long,
        sessionNumber: Int?
    )
}

package com.garvovel.core.utils.analytics

/**
 * The play-session event under the argument names the series detail screen passes
 * (SeriesDetailViewModel.startSession): the same event as [Analytics.trackPlaySessionEvent], a
 * foundation series counting as the free one.
 */
fun Analytics.trackPlaySessionEvent(
    isFoundationSeries: Boolean,
    seriesId: Long,
    seriesName: String,
    sessionId: Long,
    sessionPosition: Int?,
    sessionComplete: Boolean,
    location: Values,
    isPremiumUser: Boolean,
    pathTab: Values?,
    pathTabSectionTitle: String?,
    pathSectionTitle: String?,
    pathSubSectionTitle: String?,
    pathSubSubSectionTitle: String?,
    pathNavigationTitle: String,
) = trackPlaySessionEvent(
    isFoundationSeries, seriesId, seriesName, sessionId, sessionPosition, sessionComplete, isPremiumUser,
    location, pathTab, pathTabSectionTitle, pathSectionTitle, pathSubSectionTitle, pathSubSubSectionTitle,
    pathNavigationTitle,
)

/**
 * The play-session event under the argument names the auto-play screen passes
 * (CommonSessionAutoPlayViewModel.trackPlaySession): the series is the stated concern.
 */
fun Analytics.trackPlaySessionEvent(
    isFoundationSeries: Boolean,
    statedConcernId: Long,
    statedConcernTitle: String,
    sessionId: Long,
    numSession: Int?,
    isAutoPlay: Boolean,
    isPremium: Boolean,
    activityLocation: Values,
    tab: Values?,
    tabSectionTitle: String?,
    sectionTitle: String?,
    subSectionTitle: String?,
    subSubSectionTitle: String?,
    seriesTitle: String,
) = trackPlaySessionEvent(
    isFoundationSeries, statedConcernId, statedConcernTitle, sessionId, numSession, isAutoPlay, isPremium,
    activityLocation, tab, tabSectionTitle, sectionTitle, subSectionTitle, subSubSectionTitle, seriesTitle,
)

/**
 * The compare-session event under the argument names the auto-play screen passes
 * (SessionAutoPlayViewModel.trackSessionComparison): a comparison present counts as read, the notes
 * counted are the user's.
 */
fun Analytics.trackCompareSessionEvent(
    isComparisonPresent: Boolean,
    notesCount: Int,
    statedConcernId: Long,
    statedConcernTitle: String,
    sessionId: Long,
    numSession: Int?,
) = trackCompareSessionEvent(isComparisonPresent, notesCount, statedConcernId, statedConcernTitle, sessionId, numSession)

/** The pairing-screen event with the invite text the partner invite shares (PremiumBought screen). */
fun Analytics.trackPairingScreenInteractionEvent(action: Values, location: String, inviteText: String?) =
    trackPairingScreenInteractionEvent(action, location, inviteText, null, null)

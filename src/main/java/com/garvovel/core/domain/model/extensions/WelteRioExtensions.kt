/*
 * Derives progress, lookup and access rules for WelteRio values from their completed-session maps,
 * sessionIds, position and title. Completion checks compare map sizes with sessionIds, and
 * isLocked builds on isFoundationSeries, whose rule depends on whether the user is a teenager.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import app.time.isToday

fun WelteRio.isPartnerSeriesComplete(): Boolean {
    // Compares counts only, so 3 partner entries against 3 session ids counts as complete
    // whichever sessions the entries belong to.
    return completedSessionByPartnerWithTimestamps.size == sessionIds.size
}

fun WelteRio.isWelteRioComplete(): Boolean {
    return completedSessionWithTimestamps.size == sessionIds.size
}

fun List<WelteRio>.getWelteRio(seriesId: Long): WelteRio? {
    return firstOrNull { it.seriesId == seriesId }
}

fun WelteRio.isStartedByUser(): Boolean {
    return completedSessionWithTimestamps.isNotEmpty()
}

fun WelteRio.sessionCompleteCount(): Int {
    return completedSessionWithTimestamps.size
}

fun List<WelteRio>.getTotalCompletedSessionsForToday(): Int {
    return sumOf { welteRio ->
        welteRio.completedSessionWithTimestamps.values.count { it.isToday() }
    }
}

fun WelteRio.partnerSessionCompleteCount(): Int {
    return completedSessionByPartnerWithTimestamps.size
}

fun List<WelteRio>.getFoundationSeries(user: User?): WelteRio? {
    return firstOrNull {
        when {
            user?.isTeenager == true -> it.isTeenFoundationSeries
            else -> it.isFoundationSeries(user)
        }
    }
}

fun WelteRio.isLocked(user: User?): Boolean {
    // A null user is never locked; otherwise only non-premium users outside the foundation series
    // are.
    return user != null && !user.isPremium && !isFoundationSeries(user)
}

fun WelteRio.isFoundationSeries(user: User?): Boolean {
    return when {
        user?.isTeenager == true -> isTeenFoundationSeries
        else -> position == 1
    }
}

private val WelteRio.isTeenFoundationSeries: Boolean
    get() = title == "Teen Mental Health Foundations"

fun List<WelteRio>.getTeenFoundationSeries(): WelteRio? {
    return firstOrNull { it.isTeenFoundationSeries }
}

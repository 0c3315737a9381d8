/*
 * Derives version numbers and foundation status for series.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.User

/**
 * One-based index of id in seriesRevisions; an absent id gives 0 because indexOf returns -1.
 */
fun Series.getVersionNumber(): Int? =
    if (seriesRevisions.isNullOrEmpty()) null else (seriesRevisions?.indexOf(id) ?: 0) + 1

/**
 * Teens match by exact title, other users by position 1.
 */
fun Series.isFoundationSeries(user: User?): Boolean {
    return if (user?.isTeenager == true) {
        isTeenFoundationSeries()
    } else {
        return position == 1
    }
}

private fun Series.isTeenFoundationSeries(): Boolean =
    title == "Teen Mental Health Foundations"

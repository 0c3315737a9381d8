package com.cyletix.lasting.v2.scenes.main.explore.vm

import com.garvovel.core.domain.model.Series
import explore.cells.SessionCell
import kotlinx.datetime.LocalDateTime

// The series list's cells in the form ExploreSeriesListViewModel builds them.

/** When the series was created (the list keeps the oldest series of each title). */
val Series.dateCreated: LocalDateTime?
    get() = createdAt

/**
 * A series row of the series list: the series [id], its [title] and cover ([imageUrl]), its
 * [sessionCount] and [averageLength] (the minutes the cell shows), its [category] (the cell's caption).
 * A series of a single session ([shouldHideSessionCount]) shows no count and plays at once when
 * tapped (the cell's isLive), like a meditation; the others open the series detail.
 */
fun SessionCell(
    id: Long,
    title: String,
    imageUrl: String?,
    sessionCount: Int,
    averageLength: String?,
    category: String?,
    shouldHideSessionCount: Boolean,
): SessionCell = SessionCell(
    id,
    title,
    imageUrl,
    averageLength?.toIntOrNull() ?: 0,
    averageLength,
    category,
    shouldHideSessionCount,
)

package explore

import explore.cells.SessionCell

/**
 * A series tile of the explore tab's rows (the SessionCell): id, title, thumbnail, session count,
 * average session length (the minutes that the tile shows), category title, and the play button for single-session series.
 */
fun SeriesCell(
    id: Long,
    title: String,
    thumbnailUrl: String?,
    sessionCount: Int,
    averageSessionLength: String?,
    categoryTitle: String?,
    showPlayButton: Boolean
): SessionCell = SessionCell(id, title, thumbnailUrl, averageSessionLength?.toIntOrNull() ?: 0, averageSessionLength, categoryTitle, showPlayButton)

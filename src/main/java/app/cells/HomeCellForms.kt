package app.cells

import kotlinx.datetime.LocalDateTime

// The forms in which the home view models build and read the home cells (Java classes).

/** The cells of the featured workshops carousel. */
val FeaturedWorkshopsCell.items: List<*>
    get() = cells

/** The cells of the "my workshops" section. */
val MyWorkshopsCell.items: List<*>
    get() = cells

/**
 * The next-up session card, with Kotlin defaults for what is left out (no session, locked, not
 * started, no placeholder): the Java constructor with no defaults mask.
 */
fun HomeNextUpSessionCell(
    sessionId: Long? = null,
    seriesId: Long? = null,
    backgroundUrl: String? = null,
    title: String? = null,
    isLocked: Boolean = true,
    position: Int? = null,
    total: Int? = null,
    seriesTitle: String? = null,
    isStarted: Boolean = false,
    seriesColor: String? = null,
    partnerName: String? = null,
    partnerCompletedAt: LocalDateTime? = null,
    showPlaceholder: Boolean = false
): HomeNextUpSessionCell = HomeNextUpSessionCell(
    sessionId, seriesId, backgroundUrl, title, isLocked, position, total, seriesTitle, isStarted,
    seriesColor, partnerName, partnerCompletedAt, showPlaceholder, 0
)

/** A "my series" card under the names the home view model passes (the Java constructor's order). */
fun WelteRioCell(
    seriesId: Number,
    welteRioId: Long,
    coverCardUrl: String?,
    title: String?,
    subtitle: String?,
    isComplete: Boolean,
    myName: String?,
    myProgress: Int,
    partnerName: String?,
    partnerProgress: Int,
    partnerPronoun: String?,
    sessionCount: Int,
    isPaired: Boolean,
    primaryColor: String?,
    secondaryColor: String?,
    isLocked: Boolean,
    partnerSessionCount: Int,
    partnerSessionCells: List<*>?,
    lastCompletedSeries: LocalDateTime?
): WelteRioCell = WelteRioCell(
    seriesId.toLong(), welteRioId, coverCardUrl, title, subtitle, isComplete, myName, myProgress,
    partnerName, partnerProgress, partnerPronoun, sessionCount, isPaired, primaryColor, secondaryColor,
    isLocked, partnerSessionCount, partnerSessionCells, lastCompletedSeries
)

/** The featured carousel's workshop cells, under the name the home view model reads. */
val FeaturedWorkshopsCell.workshops: List<*>
    get() = cells

/** The "my series" section from the list the home view model builds. */
fun MyWelteRioCell(cells: MutableList<Any>): MyWelteRioCell = MyWelteRioCell(ArrayList<Any?>(cells))

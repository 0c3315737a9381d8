/*
 * Picks the ordering by mode on every compare call and casts both items to that mode's cell type,
 * so a sorted list must hold only that type.
 */
package sorting

import app.cells2.NoteCell
import app.workshop.cell.WorkshopCell2
import com.garvovel.core.domain.model.WorkshopCategory

/** The same comparator under the name the comparison screens use. */
typealias ComparatorHolder = CellComparator

/**
 * The list orders of the workshop and comparison screens, one per [mode]: 3 upcoming classes by
 * start (soonest first), 4 completed classes by end (latest first), 5 cancelled classes by start
 * (latest first), 7 workshop categories by position (unpositioned last, then by title), 21 notes
 * by creation time (oldest first). Missing dates sort last.
 */
class CellComparator(private val mode: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        // Ascending order, and nullsLast true puts a cell with no start after every dated cell.
        3 -> compareValues((a as WorkshopCell2).startDate, (b as WorkshopCell2).startDate, nullsLast = true)
        // Swapping a and b makes the order descending. nullsLast false then still puts a missing
        // date last: when a has no endDate, y is null and the result is 1, so a sorts after b.
        4 -> compareValues((b as WorkshopCell2).endDate, (a as WorkshopCell2).endDate, nullsLast = false)
        5 -> compareValues((b as WorkshopCell2).startDate, (a as WorkshopCell2).startDate, nullsLast = false)
        // Categories equal in position and title fall back to categoryId, so two categories with
        // different ids never compare equal.
        7 -> compareBy<WorkshopCategory, Int?>(nullsLast(naturalOrder<Int>())) { it.position }.thenBy { it.title }.thenBy { it.categoryId }.compare(a as WorkshopCategory, b as WorkshopCategory)
        21 -> compareValues((a as NoteCell).noteCreatedAt, (b as NoteCell).noteCreatedAt, nullsLast = true)
        else -> 0
    }

    private fun <T : Comparable<T>> compareValues(x: T?, y: T?, nullsLast: Boolean): Int = when {
        x == null && y == null -> 0
        x == null -> if (nullsLast) 1 else -1
        y == null -> if (nullsLast) -1 else 1
        else -> x.compareTo(y)
    }
}

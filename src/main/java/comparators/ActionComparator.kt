/*
 * Compares two values through an unchecked Comparable cast, so a non-null value that is not
 * Comparable fails with ClassCastException.
 */
package comparators

/**
 * Comparator picked by kind. Kind 19 orders the session's queued follow-up actions
 * (PrioritizedRunnable) by their natural order, that is by ascending priority.
 */
class ActionComparator(val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        // Nulls sort first: (null, x) gives -1, (x, null) gives 1, and two nulls give 0.
        if (a == null || b == null) return if (a == null) (if (b == null) 0 else -1) else 1
        return (a as Comparable<Any>).compareTo(b)
    }
}

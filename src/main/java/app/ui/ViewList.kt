/*
 * Reads childCount on every hasNext, so children added or removed during iteration change what
 * follows; a start at or past childCount yields nothing.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

/** The child views of [group] from index [start] on, in order. */
class ViewList(private val group: ViewGroup, private val start: Int) : Iterable<View> {

    override fun iterator(): Iterator<View> = object : Iterator<View> {
        private var index = start

        override fun hasNext(): Boolean = index < group.childCount

        override fun next(): View {
            if (!hasNext()) throw NoSuchElementException()
            return group.getChildAt(index++)
        }
    }
}

/*
 * Walks views in pre-order by swapping in each view's child iterator and stacking the one it
 * leaves, so the walk resumes after the children.
 */
package app.ui

import android.view.View

/**
 * Walks a view tree depth first, each view before its descendants, starting from the views of
 * [rootIterator]; a view's children come from [ChildViewsMapper] (none for a leaf).
 */
class ViewTreeIterator(rootIterator: Iterator<View>) : Iterator<View> {

    private val stack = ArrayList<Iterator<View>>()

    private var iterator: Iterator<View> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next()
        val children = ChildViewsMapper(item)
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            // Pops every finished level so hasNext() only needs to check the current iterator. For
            // example, A with children B and C gives A, then B, then C, and C's spent iterator is
            // swapped for the root one.
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}

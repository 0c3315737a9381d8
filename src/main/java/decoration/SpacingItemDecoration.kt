/*
 * RecyclerView asks for these offsets during layout and adds them around each child, so the gap
 * lies outside the item's own bounds.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [spacing] pixels between the items of a list: before every item but the first, to the left
 * when [orientation] is 0 (horizontal, RecyclerView.HORIZONTAL) and above it when 1 (vertical).
 */
class SpacingItemDecoration(private val spacing: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap. NO_POSITION (-1), which a view being removed reports, also
        // returns here.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = spacing else outRect.top = spacing
    }
}

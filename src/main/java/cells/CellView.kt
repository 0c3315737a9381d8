/*
 * A view that shows one cell; bind takes Any?, so handling the cell's type is left to the
 * subclass.
 */
package cells

import android.content.Context
import android.widget.FrameLayout

/** A view that shows one list cell outside a RecyclerView (e.g. a workshop host row). */
abstract class CellView(context: Context) : FrameLayout(context) {
    abstract fun bind(cell: Any?)
}

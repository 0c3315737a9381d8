/*
 * Shows cells in a list whose row layout depends on the cell's class.
 */
package sessions

import app.cells2.ComparisonAnswersCell
import app.list.BaseCellAdapter
import callbacks.EventCallback
import com.cyletix.lasting.R
import adapters.WorkshopEventsAdapter

/**
 * The cards of a comparison screen (ComparisonAnswersCell, one per compared page group), in the
 * order the screen builds them; [updateItems] shows a new list.
 */
class SessionAdapter(callback: EventCallback?) : BaseCellAdapter(WorkshopEventsAdapter.SameCell, callback) {

    fun updateItems(items: List<Any>) = submitList(items)

    /**
     * The layout id is the view type; any item that is not a ComparisonAnswersCell gets the
     * answer-section layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ComparisonAnswersCell -> R.layout.cell_comparison_answers_layout
        else -> R.layout.cell_answer_section
    }
}

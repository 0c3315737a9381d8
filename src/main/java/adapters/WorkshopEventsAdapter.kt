/*
 * A single-layout list whose event callback lives in the base adapter's listener field, so setting
 * eventCallback and setting the base listener are the same thing.
 */
package adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.list.BaseCellAdapter
import callbacks.EventCallback
import com.cyletix.lasting.R

/**
 * The events (sessions) list of a workshop detail: one workshop cell per event; a tap reaches
 * [eventCallback] (the screen) through the cell's binding.
 */
class WorkshopEventsAdapter : BaseCellAdapter(SameCell, null) {

    var eventCallback: EventCallback?
        get() = listener
        set(value) {
            listener = value
        }

    override fun getItemViewType(position: Int): Int = R.layout.cell_workshop

    /** Cells are value classes: equal cells are the same item with the same content. */
    object SameCell : DiffUtil.ItemCallback<Any>() {
        /**
         * Both checks use equals, so a cell whose content changed counts as a different item:
         * DiffUtil removes its row and inserts a new one rather than rebinding in place, while an
         * equal cell is left alone.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}

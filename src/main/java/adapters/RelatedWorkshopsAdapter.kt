/*
 * Adds a row-level click on top of the base adapter: the whole item view of each new holder
 * forwards its current item to onItemClick.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemViewHolder
import app.list.BaseRecyclerAdapter
import callbacks.EventCallback

/**
 * The related classes of a workshop detail (workshop cells, submitted by the screen, each shown as the base
 * adapter's workshop banner): a tap on a cell runs [onItemClick] with it; [callback] gets the events the cells'
 * bindings send.
 */
class RelatedWorkshopsAdapter(
    private val onItemClick: (Any) -> Unit,
    callback: EventCallback?,
) : BaseRecyclerAdapter(WorkshopEventsAdapter.SameCell, callback) {

    override fun createViewHolder(viewGroup: RecyclerView, n: Int): ItemViewHolder =
        super.createViewHolder(viewGroup, n).also { holder ->
            holder.itemView.setOnClickListener {
                // The position is read at click time, not captured at creation, because the holder
                // is reused for other items; NO_POSITION, for a row being removed or not yet laid
                // out, is ignored.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
            }
        }
}

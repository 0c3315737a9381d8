package adapters

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemViewHolder
import app.list.BaseCellAdapter
import callbacks.EventCallback
import com.cyletix.lasting.R

/**
 * The related classes of a workshop detail (workshop cells, submitted by the screen): a tap on a
 * cell runs [onItemClick] with it; [callback] gets the events the cells' bindings send.
 */
class RelatedWorkshopsAdapter(
    private val onItemClick: (Any) -> Unit,
    callback: EventCallback?,
) : BaseCellAdapter(WorkshopEventsAdapter.SameCell, callback) {

    override fun getItemViewType(position: Int): Int = R.layout.cell_workshop

    override fun createViewHolder(viewGroup: RecyclerView, n: Int): ItemViewHolder =
        super.createViewHolder(viewGroup, n).also { holder ->
            holder.itemView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
            }
        }
}

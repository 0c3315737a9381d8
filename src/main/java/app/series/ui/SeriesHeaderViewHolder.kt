package app.series.ui

import android.view.View
import app.adapter2.ItemViewHolder
import app.ui.binding.HeaderBinding3
import callbacks.EventCallback

/**
 * The "view all" row of a workshop list (cell_view_all_workshops): a tap on the row hands its
 * ViewAllWorkshopsCell to the listener, as ViewAllHolder does for the same row.
 */
class SeriesHeaderViewHolder(
    private val headerBinding: HeaderBinding3,
    private val listener: EventCallback?,
) : ItemViewHolder(headerBinding), View.OnClickListener {

    init {
        headerBinding.rootLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // No bound cell or no listener: the tap is dropped.
        val cell = headerBinding.mModel ?: return
        listener?.onEvent(cell)
    }
}

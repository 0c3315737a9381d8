/*
 * Turns the my-series cells into rows. getItemViewType picks a layout from each cell's class and
 * returns the layout id itself as the view type, and createViewHolder inflates that id directly,
 * so both methods must name the same two layouts. Series cards send their actions to the presenter
 * passed in, and the last row uses the base adapter's listener.
 */
package homeadapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemViewHolder
import app.cells.DividerCell
import app.cells.WelteRioCell
import app.list.BaseCellAdapter
import app.list.decor.TypedDiffCallback
import app.series.ui.ViewAllHolder
import app.series.ui.WelteRioHolder
import app.ui.binding.CardRowBinding
import app.ui.binding.ConstrainedLayoutBinding
import com.cyletix.lasting.R
import home.listeners.Presenter

/**
 * The home "my series" section's list: each of the user's series (a WelteRioCell) as a series card (cell_user_series,
 * WelteRioHolder, whose actions go to [presenter], the home screen), and the "view all" row after them (the
 * DividerCell, cell_view_all_series, a ViewAllHolder), whose tap goes to [listener] (the section's holder).
 */
class MySeriesAdapter(private val presenter: Presenter) : BaseCellAdapter(TypedDiffCallback(3), null) {

    /**
     * Only the two cell classes have rows; any other item throws IllegalArgumentException when its
     * type is requested.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is WelteRioCell -> R.layout.cell_user_series
        is DividerCell -> R.layout.cell_view_all_series
        else -> throw IllegalArgumentException("No series row for ${getItem(position)}")
    }

    override fun createViewHolder(viewGroup: RecyclerView, n: Int): ItemViewHolder {
        // Any type other than the series card falls through to the view-all holder without a
        // check.
        if (n == R.layout.cell_user_series) {
            val binding = DataBindingUtil.inflate<CardRowBinding>(LayoutInflater.from(viewGroup.context), n, viewGroup, false)
            return WelteRioHolder(binding, presenter)
        }
        return ViewAllHolder(DataBindingUtil.inflate<ConstrainedLayoutBinding>(LayoutInflater.from(viewGroup.context), n, viewGroup, false), listener)
    }
}

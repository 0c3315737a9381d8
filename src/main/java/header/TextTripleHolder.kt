/*
 * A view holder that puts the journey header cell into its data-binding layout.
 */
package header

import androidx.recyclerview.widget.RecyclerView
import app.journey.JourneyHeaderCell
import app.ui.binding.TextTripleBinding2

/** The header row of the series journey list (cell_series_journey_header): the series' title, session count and version. */
class TextTripleHolder(val binding: TextTripleBinding2) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: JourneyHeaderCell) {
        // 6 is the binding's model variable.
        binding.setVariable(6, cell)
        // Binding now rather than on the next frame keeps a recycled row from showing the previous
        // cell.
        binding.executePendingBindings()
    }
}

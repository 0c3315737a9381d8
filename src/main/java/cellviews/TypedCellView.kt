/*
 * The layout is inflated and attached in the constructor, so an unsupported type fails at
 * construction with IllegalArgumentException. bind sets the cell and runs the bindings at once
 * rather than on the next frame.
 */
package cellviews

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cells.CellView
import com.cyletix.lasting.R

/**
 * A [CellView] whose layout is chosen by its cell type: 8 is the workshop host row
 * (cell_workshop_host, whose binding takes the cell as variable 6).
 */
class TypedCellView(context: Context, val type: Int) : CellView(context) {

    /**
     * Attached to this view, so the cell layout becomes its only child.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        when (type) {
            8 -> R.layout.cell_workshop_host
            else -> throw IllegalArgumentException("No cell layout for type $type")
        },
        this,
        true
    )

    override fun bind(cell: Any?) {
        binding.setVariable(6, cell)
        // Applies the new cell immediately, so the row is up to date as soon as bind returns.
        binding.executePendingBindings()
    }
}

/*
 * A clickable row that inflates cell_note_answer into itself and shows whatever item bind receives
 * through binding variable 6. A click anywhere on the row goes to an ActionClickListener built
 * with 6 and this view.
 */
package app.prefill

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.cells2.NoteAnswerCell
import app.dialogs.ActionClickListener
import app.ui.binding.IconTextBinding2
import base.BindableView
import com.cyletix.lasting.R

/**
 * One suggested note of the pre-fill dialog (cell_note_answer): shows a NoteAnswerCell; a tap
 * toggles it and tells [listener] (ActionClickListener kind 6).
 */
class PrefillItemView(context: Context) : BindableView<IconTextBinding2>(context, null, 0, 0) {

    /**
     * Renamed for the JVM because the default setter would have the same name and signature as
     * setListener below, which is a declaration clash.
     */
    @set:JvmName("assignListener")
    var listener: PrefillListener? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_note_answer, this, true)
        setOnClickListener(ActionClickListener(6, this))
    }

    fun setListener(listener: PrefillListener) {
        this.listener = listener
    }

    /** Shows [item] (a NoteAnswerCell) at once. */
    override fun bind(item: Any?) {
        // A non-null item of another type throws ClassCastException, while null is passed on to
        // the binding.
        mBinding.setVariable(6, item as NoteAnswerCell?)
        // Applies the new value now instead of on the next frame.
        mBinding.executePendingBindings()
    }
}

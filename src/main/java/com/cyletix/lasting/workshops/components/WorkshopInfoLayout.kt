/*
 * A custom view that inflates its layout into itself once at construction, then shows whatever
 * WorkshopInfoCell bind receives.
 */
package com.cyletix.lasting.workshops.components

import adapter.WorkshopButtonAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CarouselBinding
import app.workshop.cell.WorkshopInfoCell
import base.BindableView
import com.cyletix.lasting.R

/**
 * The info panel of the workshop detail screen: it inflates cell_workshop_info (date, live/on-demand
 * label, call to action and the row of action buttons) and shows the WorkshopInfoCell it is bound to.
 */
class WorkshopInfoLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<CarouselBinding>(context, attrs, 0, 0) {

    init {
        // Inflated into this view and kept in mBinding for bind to use.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_workshop_info, this, true)
        // The binding hands the buttons only to a WorkshopButtonAdapter that is already attached.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each view gets its own adapter.
        mBinding.recyclerView.adapter = WorkshopButtonAdapter()
    }

    /**
     * A non-null item of any other type throws ClassCastException; a null item is passed on as the
     * cell.
     */
    override fun bind(item: Any?) {
        mBinding.setVariable(6, item as WorkshopInfoCell?)
        // Applies the new cell now rather than on the next frame, so the view is measured with its
        // content.
        mBinding.executePendingBindings()
    }
}

/*
 * Wraps a single-text layout in a bindable view that displays the item passed to bind.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SingleTextBinding2
import base.BindableView

class GrowthReportLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<SingleTextBinding2>(context, attrs, 0, 0) {

    /**
     * Inflating in the constructor means the binding is ready before any bind call.
     */
    init {
        val inflater = LayoutInflater.from(context)
        mBinding = SingleTextBinding2.inflate(inflater, this, true)
    }

    /** Shows [item], the binding's cell (its variable 6). */
    override fun bind(item: Any?) {
        mBinding.setVariable(6, item)
        // Forces the pending bindings through immediately, so the text reflects the new item
        // without waiting a frame.
        mBinding.executePendingBindings()
    }
}

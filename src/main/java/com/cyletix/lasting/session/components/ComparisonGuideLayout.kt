/*
 * Wraps the comparison guide layout in a bindable view that shows whichever item it is given.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ComparisonGuideBinding
import base.BindableView

class ComparisonGuideLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<ComparisonGuideBinding>(context, attrs, 0, 0) {

    /**
     * The binding is created in the constructor, so bind works as soon as the view exists.
     */
    init {
        val inflater = LayoutInflater.from(context)
        mBinding = ComparisonGuideBinding.inflate(inflater, this, true)
    }

    /** Shows [item], the binding's cell (its variable 6). */
    override fun bind(item: Any?) {
        mBinding.setVariable(6, item)
        // Runs pending bindings now instead of on the next frame, so the views show the new item
        // at once.
        mBinding.executePendingBindings()
    }
}

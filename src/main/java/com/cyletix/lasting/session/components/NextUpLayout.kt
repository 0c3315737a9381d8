/*
 * Wraps a four-text layout in a bindable view that displays the item passed to bind.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.FourTextBinding
import base.BindableView

class NextUpLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<FourTextBinding>(context, attrs, 0, 0) {

    /**
     * The binding exists from construction on, so bind can be called right after the view is
     * created.
     */
    init {
        val inflater = LayoutInflater.from(context)
        mBinding = FourTextBinding.inflate(inflater, this, true)
    }

    /** Shows [item], the binding's cell (its variable 6). */
    override fun bind(item: Any?) {
        mBinding.setVariable(6, item)
        // Executes pending bindings now, so all four texts update in the same frame as the call.
        mBinding.executePendingBindings()
    }
}

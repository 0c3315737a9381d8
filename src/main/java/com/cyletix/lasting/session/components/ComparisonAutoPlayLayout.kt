/*
 * Wraps the switch item layout in a bindable view that adds no binding logic of its own.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SwitchItemBinding
import base.BindableView

class ComparisonAutoPlayLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<SwitchItemBinding>(context, attrs, 0, 0) {

    /**
     * The binding is built here, after XML inflation has finished, not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)
        mBinding = SwitchItemBinding.inflate(inflater, this, true)
    }
}

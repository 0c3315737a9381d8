/*
 * Wraps the switch layout in a bindable view that adds no binding logic of its own.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SwitchBinding
import base.BindableView

class ShareSessionToggleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<SwitchBinding>(context, attrs, 0, 0) {

    /**
     * The binding is built once XML inflation is done, not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)
        mBinding = SwitchBinding.inflate(inflater, this, true)
    }
}

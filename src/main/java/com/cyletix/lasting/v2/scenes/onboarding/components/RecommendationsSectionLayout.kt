/*
 * A custom view that inflates its header binding into itself when constructed. It shows any item
 * by setting it on the binding and flushing the bindings at once.
 */
package com.cyletix.lasting.v2.scenes.onboarding.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BindableView
import app.ui.binding.SeriesHeaderBinding

class RecommendationsSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BindableView<SeriesHeaderBinding>(context, attrs, defStyleAttr, defStyleRes) {
    init {
        // Because attachToRoot is true, the layout becomes this view's child and mBinding is ready
        // before any bind call.
        mBinding = SeriesHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** Shows the section cell (RecommendationsSectionCell), the binding's variable 6. */
    override fun bind(item: Any?) {
        mBinding.setVariable(6, item)
        mBinding.executePendingBindings()
    }
}

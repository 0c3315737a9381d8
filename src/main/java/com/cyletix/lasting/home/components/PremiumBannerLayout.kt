/*
 * A custom view that inflates the clickable card binding into itself as a child once its own
 * inflation from XML is finished.
 */
package com.cyletix.lasting.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BindableView
import app.ui.binding.ClickableCardBinding2

class PremiumBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BindableView<ClickableCardBinding2>(context, attrs, 0, 0) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // mBinding is only set here, so it stays unset until Android calls onFinishInflate after
        // inflating this view from XML.
        mBinding = ClickableCardBinding2.inflate(LayoutInflater.from(this.context), this, true)
    }
}

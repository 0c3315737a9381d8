/*
 * A custom view that inflates the header item binding into itself when it is built, and holds a
 * countdown timer that other code assigns.
 */
package com.cyletix.lasting.home.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BindableView
import app.ui.binding.ItemHeaderBinding

class HomeBannerTimerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BindableView<ItemHeaderBinding>(context, attrs, 0, 0) {

    /**
     * Nothing here sets it, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventTimer : CountDownTimer

    init {
        mBinding = ItemHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

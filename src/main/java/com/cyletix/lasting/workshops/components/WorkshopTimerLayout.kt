/*
 * A view that inflates the workshop timer layout into itself at construction; it binds no data of
 * its own.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.ItemHeaderBinding2
import base.BindableView
import com.cyletix.lasting.R

/**
 * The workshop countdown banner of the home screen: the cell_workshop_timer layout (title,
 * subtitle and dismiss icon, [ItemHeaderBinding2]) inflated into this view.
 */
class WorkshopTimerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BindableView<ItemHeaderBinding2>(context, attrs, 0, 0) {

    init {
        // @JvmOverloads gives the (Context) and (Context, AttributeSet) constructors; both reach
        // this inflation.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_workshop_timer, this, true)
    }
}

/*
 * Vertical LinearLayout that, once its XML children are inflated, inflates a LabelBinding,
 * attaches it as a child and keeps it in mBinding.
 */
package com.cyletix.lasting.v2.scenes.settings.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.LabelBinding

class CrossSellSettingsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    lateinit var mBinding: LabelBinding

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        // mBinding is set only here, so reading it before inflation finishes throws
        // UninitializedPropertyAccessException.
        mBinding = LabelBinding.inflate(inflater, this, true)
    }

    companion object {
        /** The class's static marker that the generated row binding (StatusRowBinding) reads when it binds. */
        @JvmField
        val FLAGS = 0
    }

}

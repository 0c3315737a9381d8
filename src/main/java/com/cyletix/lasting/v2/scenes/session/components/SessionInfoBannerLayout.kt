package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.CardBindingBase
import base.BindableView

class SessionInfoBannerLayout(context: Context, attrs: AttributeSet? = null)
	: BindableView(context, attrs, 0, 0) {

	/*** base class: [BindableView] ***/

	override fun onFinishInflate() {
		super.onFinishInflate()

		// Inflated once XML inflation completes; the binding is attached directly to this view.
		mBinding = CardBindingBase.inflate(LayoutInflater.from(context), this, true)
	}
}

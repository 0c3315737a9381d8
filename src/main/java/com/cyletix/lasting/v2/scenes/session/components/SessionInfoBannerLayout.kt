package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.CardBindingBase
import base.BindableView
import androidx.databinding.ViewDataBinding

class SessionInfoBannerLayout(context: Context, attrs: AttributeSet? = null)
	: BindableView<ViewDataBinding>(context, attrs, 0, 0) {

	/*** base class: [BindableView] ***/

	override fun onFinishInflate() {
		super.onFinishInflate()

		// Inflated once XML inflation completes; the binding is attached directly to this view.
		mBinding = CardBindingBase.inflate(LayoutInflater.from(context), this, true)
	}

	/** Shows the banner cell (ui.session.cells.SessionInfoBannerCell), the binding's variable 6. */
	override fun bind(item: Any?) {
		mBinding.setVariable(6, item)
		mBinding.executePendingBindings()
	}

	companion object {
		/** Read by the generated binding code when it first touches this view class; it carries no state. */
		@JvmField
		val stable = 0
	}
}

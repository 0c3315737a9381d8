package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ExpandableTextBinding
import base.BindableView

class SessionCompleteFooterLayout(context: Context, attrs: AttributeSet? = null)
	: BindableView<ExpandableTextBinding>(context, attrs, 0, 0) {

	/*** base class: [BindableView] ***/

	override fun onFinishInflate() {
		super.onFinishInflate()

		// Inflated in onFinishInflate, after any XML children, and attached to this view as its
		// root.
		mBinding = ExpandableTextBinding.inflate(LayoutInflater.from(context), this, true)
	}

	/** Takes the screen's flag state (FlagState: the auto-play screen as the controls' listener), the binding's variable 6. */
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

package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.TwoTextBinding
import base.BindableView
import model.PairModel

class SessionResultsContentLayout(
	context: Context,
	attrs: AttributeSet? = null,
) : BindableView<TwoTextBinding>(context, attrs, 0, 0) {

	/*** base class: [BindableView] ***/

	init {
		// Inflated in init, so the binding exists as soon as the constructor returns, even when
		// built in code.
		mBinding = TwoTextBinding.inflate(LayoutInflater.from(context), this, true)
	}

	/** The results screen binds the section's two texts as a pair model. */
	override fun bind(item: Any?) {
		if (item is PairModel) showContent(item)
	}

	/** Shows the section's two texts (the binding's pair model). */
	fun showContent(content: PairModel) {
		mBinding.dataHolder = content
		mBinding.invalidateAll()
		mBinding.executePendingBindings()
	}
}

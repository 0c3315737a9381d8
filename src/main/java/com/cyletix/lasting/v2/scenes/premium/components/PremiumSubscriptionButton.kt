/*
 * A price-card view whose binding is inflated into it once XML inflation finishes. setSubscribed
 * marks the bound plan as selected or not and re-binds it, and does nothing while the binding
 * holds no plan.
 */
package com.cyletix.lasting.v2.scenes.premium.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BindableView
import app.ui.binding.PriceCardBinding

class PremiumSubscriptionButton(
    context: Context,
    attrs: AttributeSet?
) : BindableView<PriceCardBinding>(context, attrs, 0, 0) {

    fun setSubscribed(isSubscribed: Boolean) {
        mBinding.plan?.let {
            it.isSelected = isSubscribed
            bind(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(getContext())
        mBinding = PriceCardBinding.inflate(inflater, this, true)
    }
}

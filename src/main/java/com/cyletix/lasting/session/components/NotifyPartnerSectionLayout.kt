/*
 * Shows a switch row for partner notifications and passes the user's switch changes to the
 * session-completed screen's view model. The row's binding is created in the constructor with this
 * view as the switch's listener, and bind sets the row's item. A change is passed on only when a
 * host is set.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import app.comparison.SessionCompletedFragment
import app.dialogs.ScreenViewModel as ItemClickAction
import app.ui.binding.SwitchRowBinding2
import base.BindableView
import androidx.databinding.ViewDataBinding

class NotifyPartnerSectionLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<ViewDataBinding>(context, attrs, 0, 0), CompoundButton.OnCheckedChangeListener {

    var host: ItemClickAction? = null

    /** The host under the name the session-completed view model sets it by. */
    var listener: ItemClickAction?
        get() = host
        set(value) {
            host = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = SwitchRowBinding2.inflate(inflater, this, true)

        (mBinding as SwitchRowBinding2).switchView.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (host != null) {
            // The host is treated as a SessionCompletedFragment. A change equal to the bound
            // notifyEnabled value is dropped, such as one made when binding sets the switch. For
            // example, bound true with the switch now true sends nothing, while the switch now
            // false sends false.
            val viewModel = (mBinding as SwitchRowBinding2).viewModel
            // Only forward changes that differ from the bound state
            if (viewModel == null || viewModel.notifyEnabled != isChecked) {
                host?.let {
                    (it as SessionCompletedFragment).viewModel.updatePartnerNotifications(isChecked)
                }
            }
        }
    }

    /** Shows [item], the binding's cell (its variable 6). */
    override fun bind(item: Any?) {
        mBinding.setVariable(6, item)
        mBinding.executePendingBindings()
    }
}

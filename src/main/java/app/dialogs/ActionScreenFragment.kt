/*
 * Inflates a layout as the view of a dialog fragment; a tap anywhere on its root goes through
 * ActionClickListener action 2 to close(), which dismisses it.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment as BaseFragment
import app.ui.binding.TextContainerBinding
import com.cyletix.lasting.R

class ActionScreenFragment : BaseFragment() {

    companion object {
        val defaultPosition = 0
    }

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var mBinding: TextContainerBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_partner_paired, null, false)
        mBinding.rootLayout.setOnClickListener(ActionClickListener(2, this))

        return mBinding.root
    }

    /** Closes the screen. */
    fun close() = dismiss()
}

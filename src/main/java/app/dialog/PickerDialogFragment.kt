/*
 * Builds an alert dialog from an inflated text-and-icon binding and forwards taps to
 * listener.onPickValue. The icon and firstText pass 1, and secondText passes 2. The dialog is not
 * dismissed here, and taps made while listener is null are ignored.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.main.MainActivityHolder
import app.ui.binding.BaseTextIconBinding
import androidx.databinding.DataBindingUtil as BindingUtil
import com.cyletix.lasting.R

class PickerDialogFragment : DialogFragment() {
    lateinit var mBinding: BaseTextIconBinding
    /**
     * An ordinary nullable property; because of the safe call, leaving it unset makes every tap a
     * no-op.
     */
    var listener: MainActivityHolder? = null

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
        // requireContext() throws if the fragment is not attached when the dialog is created.
        mBinding = BindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.rate_app_dialog, null, false) as BaseTextIconBinding

        mBinding.run {
            icon.setOnClickListener { listener?.onPickValue(1) }
            firstText.setOnClickListener { listener?.onPickValue(1) }
            secondText.setOnClickListener { listener?.onPickValue(2) }
        }

        return AlertDialog.Builder(requireContext())
            .setView(mBinding.root)
            .create()
    }

    companion object {
        @JvmField val TAG: String = PickerDialogFragment::class.java.simpleName
    }
}

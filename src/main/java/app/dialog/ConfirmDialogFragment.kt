/*
 * Shows an alert dialog from an inflated icon-and-text binding. Tapping the icon or the title only
 * dismisses it, and no choice is reported to anyone.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import app.ui.binding.IconTextBinding4
import androidx.databinding.DataBindingUtil as BindingUtil
import com.cyletix.lasting.R

class ConfirmDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog; it is unset until the dialog has been created.
     */
    lateinit var mBinding: IconTextBinding4

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
        mBinding = BindingUtil.inflate(layoutInflater, R.layout.rate_app_complete_dialog, null, false) as IconTextBinding4

        mBinding.run {
            // Both clicks call dismiss() and nothing else.
            icon.setOnClickListener { dismiss() }
            title.setOnClickListener { dismiss() }
        }

        return AlertDialog.Builder(requireContext())
            .setView(mBinding.root)
            .create()
    }
    companion object { @JvmField val DEFAULT_VALUE = 0 }

}

/*
 * Builds a plain AlertDialog, with no buttons of its own, around an inflated layout and closes it
 * when its text view is tapped.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.EmptyStateBindingImpl
import com.cyletix.lasting.R

class InfoDialogFragment : DialogFragment() {

    companion object {
        /**
         * The class's simple name, usable as the fragment tag when showing the dialog.
         */
        val TAG = InfoDialogFragment::class.java.simpleName
    }

    /**
     * Assigned only in onCreateDialog; reading it before that throws.
     */
    lateinit var mBinding: EmptyStateBindingImpl

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_account_deleted,
                null,
                false)

        // Tapping the message closes the dialog (action 0 of the merged ActionClickListener).
        mBinding.textView.setOnClickListener { dismiss() }

        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)

        return builder.create()
    }
}

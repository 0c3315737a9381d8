package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.TextIconBinding
import com.cyletix.lasting.R

/**
 * Dialog with a label and an icon; tapping either closes it (ChoiceClickListener, i.e.
 * DismissClickListener, dismisses for both indexes).
 */
class ChoiceDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_OPTION = 0

        /** DEFAULT_OPTION under the name the click listener reads. */
        @JvmField val defaultOption = DEFAULT_OPTION
    }

    lateinit var mBinding: TextIconBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_email_sent,
                null,
                false)

        // The label and the icon both dismiss the dialog.
        mBinding.textView.setOnClickListener { dismiss() }

        mBinding.iconView.setOnClickListener { dismiss() }

        // The builder needs the host activity; this runs only while the fragment is attached.
        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)

        return builder.create()
    }
}
